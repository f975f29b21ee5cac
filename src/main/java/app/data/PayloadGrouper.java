/*
 * Groups cursor rows into the caller's map from event id to a set of metadata entries, one entry
 * per row built from columns 1 and 2, creating each set the first time its id appears.
 */
package app.data;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PayloadGrouper implements EventDatabase.Operation {
    public final Map metadataByEvent;

    public PayloadGrouper(Map map) {
        this.metadataByEvent = map;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = this.metadataByEvent;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // The id is boxed to Long for both lookup and insert, so the map must be keyed by
            // Long.
            Set set = (Set) map.get(eventId);
            if (set == null) {
                set = new HashSet();
                map.put(eventId, set);
            }
            set.add(new EventDatabase.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
