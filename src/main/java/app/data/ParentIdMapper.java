/*
 * Builds a time range from a one-row cursor: column 0 of the first row is the start, and the end
 * comes from the constructor.
 */
package app.data;

import android.database.Cursor;

import metrics.TimeRange;

public final class ParentIdMapper implements EventDatabase.Operation {
    public final long endMillis;

    @Override
    public final Object apply(Object obj) {
        long endMillis = this.endMillis;
        Cursor cursor = (Cursor) obj;
        // The moveToNext result is not checked, so the cursor must hold at least one row.
        cursor.moveToNext();
        return new TimeRange(cursor.getLong(0), endMillis);
    }

    public ParentIdMapper(long endMillis) {
        this.endMillis = endMillis;
    }
}
