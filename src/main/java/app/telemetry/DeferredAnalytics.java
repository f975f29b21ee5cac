/*
 * Forwards to an AnalyticsBridge that the source provides later. Once the source supplies it,
 * delegate holds it; until then isReady and isEnabled return false and sessionFor returns the
 * shared NO_OP session. logEvent never reads delegate, but hands a PendingLogEvent to the source
 * instead.
 */
package app.telemetry;

import fa.c0;

import java.util.concurrent.atomic.AtomicReference;

import va.a_2;

import y9.u_2;

public final class DeferredAnalytics implements AnalyticsBridge {

    public static final AdSession NO_OP    = new NoOpSession();
    public final AtomicReference<AnalyticsBridge> delegate = new AtomicReference<>(null);
    public final a_2<AnalyticsBridge>   source;

    public DeferredAnalytics(a_2<AnalyticsBridge> source) {
        this.source = source;
        // Keeps the implementation once it becomes available.
        ((u_2) source).a(provider -> delegate.set((AnalyticsBridge) provider.get()));
    }

    @Override
    public AdSession sessionFor(String adUnitId) {
        // The delegate is read once into a local so the null check and the call use the same
        // value.
        AnalyticsBridge listener = delegate.get();
        // Before an implementation arrives, callers get NO_OP, never null.
        if (listener == null) return NO_OP;
        return listener.sessionFor(adUnitId);
    }

    @Override
    public boolean isReady() {
        AnalyticsBridge listener = delegate.get();
        return listener != null && listener.isReady();
    }

    @Override
    public boolean isEnabled(String eventName) {
        AnalyticsBridge listener = delegate.get();
        return listener != null && listener.isEnabled(eventName);
    }

    /**
     * The parameter source shadows the field: this.source is the provider, while source is the
     * event value copied into PendingLogEvent.
     */
    @Override
    public void logEvent(String eventName, String source, long eventId, c0 eventInfoPayload) {
        ((u_2) this.source).a(new PendingLogEvent(
                eventName, source, eventId, eventInfoPayload
        ));
    }

    public static final class NoOpSession implements AdSession {
    }
}
