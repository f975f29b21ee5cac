/*
 * Forwards a tap on a ProductDetailAdapter row to the adapter's MediaClickInterface with that
 * row's preview string. The position is fixed when the listener is made, and adapter.items is read
 * only on click; checkNotNull throws on a null preview before the interface is called.
 */
package app.ui;

import android.view.View;

import callbacks.MediaClickInterface;

public final class PreviewClickListener implements View.OnClickListener {
    public final ProductDetailAdapter adapter;
    public final int position;

    public PreviewClickListener(ProductDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailAdapter adapter = this.adapter;
        int position = this.position;
        MediaClickInterface mediaClickInterface = adapter.listener;
        String preview = adapter.items.get(position).getPreview();
        kotlin.jvm.internal.Intrinsics.checkNotNull(preview);
        mediaClickInterface.onItemClick(preview);
    }
}
