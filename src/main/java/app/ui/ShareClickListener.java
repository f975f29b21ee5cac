/*
 * Click handler for a collection card: it gives the row's string to the adapter's CategoryStore
 * copyText, the same call CopyClickListener makes, so tapping the card and tapping copy do the
 * same thing.
 */
package app.ui;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final CollectionAdapter adapter;
    public final String item;

    public ShareClickListener(CollectionAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CollectionAdapter adapter = this.adapter;
        String item = this.item;
        adapter.shareHelper.copyText(item);
    }
}
