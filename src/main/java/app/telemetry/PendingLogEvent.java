/*
 * Captures one logEvent call's four arguments so it can be run later: when b is called with a
 * holder, it takes the AnalyticsBridge from that holder and calls logEvent with the same values.
 */
package app.telemetry;

import fa.c0;

import va.a_2;
import va.b_2;

public final class PendingLogEvent implements a_2.a_3 {

    public final String name;
    public final String value;
    public final long timestamp;
    public final c0 payload;

    public PendingLogEvent(String eventName, String source, long eventId, c0 eventInfoPayload) {
        this.name = eventName;
        this.value = source;
        // timestamp receives the eventId argument and value receives source; both go back out in
        // the same positions.
        this.timestamp = eventId;
        this.payload = eventInfoPayload;
    }

    @Override
    public final void b(b_2 holder) {
        String eventName         = name;
        String source       = value;
        long eventId       = timestamp;
        c0 eventInfoPayload = payload;
        // The cast assumes the holder contains an AnalyticsBridge; a null from get() would throw
        // at the logEvent call.
        AnalyticsBridge listener  = (AnalyticsBridge) holder.get();

        listener
                .logEvent(eventName, source, eventId, eventInfoPayload);
    }
}
