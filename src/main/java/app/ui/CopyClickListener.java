/*
 * Click handler for a collection row's copy button: it gives the string captured at bind time to
 * the adapter's CategoryStore copyText.
 */
package app.ui;

import android.view.View;

public final class CopyClickListener implements View.OnClickListener {
    public final CollectionAdapter adapter;
    public final String item;

    public CopyClickListener(CollectionAdapter adapter, String item) {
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
