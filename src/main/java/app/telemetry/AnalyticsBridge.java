/*
 * Analytics contract covering readiness, per-event enablement, event logging and per-ad-unit
 * sessions.
 */
package app.telemetry;

import fa.c0;

public interface AnalyticsBridge {

    boolean isEnabled(String eventName);

    void logEvent(String eventName, String paramValue, long itemId, c0 eventInfoPayload);

    AdSession sessionFor(String adUnitId);

    boolean isReady();
}
