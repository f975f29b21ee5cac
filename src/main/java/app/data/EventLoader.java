/*
 * Turns each row of an events query into an EventData, reading the payload either from the row
 * itself or from a separate payload table, and appends it, paired with its row id and the given
 * transport target, to the caller's list. It runs as an operation on a cursor, fills the list as a
 * side effect and returns null.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import encoding.PayloadEncoding;
import transport.EventData;
import transport.EventDataImpl;
import transport.Payload;
import transport.TransportTarget;

import java.util.List;
import java.util.Objects;

public final class EventLoader implements EventDatabase.Operation {
    public final EventDatabase store;
    /**
     * Caller-owned list that receives one StoredEvent per cursor row, in cursor order.
     */
    public final List events;
    public final TransportTarget transportTarget;

    @Override
    public final Object apply(Object obj) {
        EventDatabase store = this.store;
        List events = this.events;
        TransportTarget converter = this.transportTarget;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(store);
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Column 7 is a flag: nonzero means the payload bytes sit in column 5 of this row,
            // zero means they must be fetched by event id.
            boolean inlinePayload = cursor.getInt(7) != 0;
            EventData.Builder builder = EventData.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventTime(cursor.getLong(2));
            builder.setUptime(cursor.getLong(3));
            if (inlinePayload) {
                String encodingName = cursor.getString(4);
                // A null encoding name falls back to the store's default encoding.
                Payload payload = new Payload(encodingName == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(encodingName), cursor.getBlob(5));
                ((EventDataImpl.Builder) builder).payload = payload;
            } else {
                // The payload is stored in separate chunks and read back in sequence order.
                String encodingName = cursor.getString(4);
                SQLiteDatabase db = store.getDatabase();
                // The chunk rows come from event_payloads for this event id, ordered by
                // sequence_num, and the helper passed to withCursor turns that cursor into the
                // byte array used as the payload.
                Payload payload = new Payload(encodingName == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(encodingName), (byte[]) EventDatabase.withCursor(db.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), com.applovin.exoplayer2.e.i.a0_2.h));
                ((EventDataImpl.Builder) builder).payload = payload;
            }
            // Column 6 is optional; the code is set only when it is not SQL NULL, otherwise the
            // builder is left without one.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((EventDataImpl.Builder) builder).code = code;
            }
            EventData event = builder.build();
            events.add(new StoredEvent(eventId, converter, event));
        }
        return null;
    }

    public EventLoader(EventDatabase store, List events, TransportTarget transportTarget) {
        this.store = store;
        this.events = events;
        this.transportTarget = transportTarget;
    }
}
