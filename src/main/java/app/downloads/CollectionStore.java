package app.downloads;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The saved hashtag sets: a JSON array of strings under "hashTagCollection" in the preferences
 * file named after the package.
 */
public final class CollectionStore {
    public final Context context;

    public CollectionStore(Context context) {
        this.context = context;
    }

    /** The stored array; a missing or unreadable value gives an empty one. */
    public final JSONArray getItems() {
        try {
            return new JSONArray(context.getSharedPreferences(context.getPackageName(), 0).getString("hashTagCollection", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public final void saveItems(String json) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putString("hashTagCollection", json).apply();
    }
}
