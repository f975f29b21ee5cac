/*
 * Removes events older than a cutoff in one database operation, counting them per transport first
 * and then deleting them.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

public final class OldEventPurger implements EventDatabase.Operation {
    public final EventDatabase store;
    public final long cutoffMillis;

    public OldEventPurger(EventDatabase store, long cutoffMillis) {
        this.store = store;
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final Object apply(Object obj) {
        Objects.requireNonNull(this.store);
        // One argument array serves both statements, so the count and the delete cover the same
        // rows; with a cutoff of 1000, a row at 999 is removed and one at 1000 is kept.
        String[] strArr = {String.valueOf(this.cutoffMillis)};
        // Records the dropped counts per transport before deleting the old rows.
        EventDatabase.withCursor(((SQLiteDatabase) obj).rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new NavigationCallback(this.store, 0));
        // Returns the number of deleted rows, boxed as an Integer.
        return Integer.valueOf(((SQLiteDatabase) obj).delete("events", "timestamp_ms < ?", strArr));
    }
}
