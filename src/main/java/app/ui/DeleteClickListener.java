/*
 * Removes a row's string from the stored collection when its delete button is tapped, then reloads
 * the list into the adapter and redraws it. It edits a fresh array from CollectionStore rather
 * than the adapter's own, saves it back as JSON text, and shows the empty view once nothing
 * remains.
 */
package app.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;

import app.downloads.CollectionStore;

public final class DeleteClickListener implements View.OnClickListener {
    public final CollectionAdapter adapter;
    public final String item;

    public DeleteClickListener(CollectionAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CollectionStore collectionStore = adapter.collectionStore;
        JSONArray items = collectionStore.getItems();
        int i = 0;
        // Remove the first stored entry matching the item
        while (true) {
            if (i >= items.length()) {
                break;
            }
            try {
                String stored = items.getString(i);
                // Leading and trailing spaces are ignored, so " a" matches "a"; only the first
                // match is removed, and duplicates after it stay.
                if (stored.trim().equals(item.trim())) {
                    items.remove(i);
                    break;
                }
                i++;
            } catch (JSONException exception) {
                exception.printStackTrace();
                i++;
            }
        }
        // The list is saved even when no match was found, which writes back the same items.
        collectionStore.saveItems(items.toString());
        // The list is read again from the store, so the adapter shows exactly what was saved.
        JSONArray updatedItems = adapter.collectionStore.getItems();
        adapter.collection = updatedItems;
        if (updatedItems.length() == 0) {
            adapter.emptyView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
