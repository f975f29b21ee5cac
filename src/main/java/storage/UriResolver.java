/*
 * Queries the ContentResolver for the single "_data" column of a Uri, with an optional selection
 * and its arguments. It returns the first row's value, or null when there is no cursor or no row.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the file path (the "_data" column) of a content Uri.
 */
public final class UriResolver {
    private UriResolver() {
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = "_data";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } finally {
            // Closing in finally covers the return above, the empty case and a throw from
            // getColumnIndexOrThrow when the provider lacks the column.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
