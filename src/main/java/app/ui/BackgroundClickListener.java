/*
 * Handles a tap on one background category tile. It passes that category's product details to the
 * adapter's callback, stores the tapped position as the adapter's selection, and rebinds every row
 * so the highlight border moves to the tapped tile.
 */
package app.ui;

import android.view.View;

import callbacks.BackgroundCallback;
import solmedor.story.reels.video.downloader.model.BG_ProductDetail;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BackgroundClickListener implements View.OnClickListener {
    public final BackgroundListAdapter adapter;
    public final int position;

    public BackgroundClickListener(BackgroundListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BackgroundListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        BackgroundCallback listener = adapter.backgroundListener;
        ArrayList<BG_ProductDetail> productDetails = adapter.backgrounds.get(position).getProductDetails();
        // A category whose product details are null throws here, before the callback runs, so the
        // selection is left unchanged.
        Intrinsics.checkNotNull(productDetails);
        listener.onCategorySelected(productDetails);
        adapter.selectedPosition = position;
        // Rebinding the whole range, rather than only the old and new rows, clears the previous
        // highlight without tracking which row had it.
        adapter.notifyItemRangeChanged(0, adapter.backgrounds.size());
    }
}
