/*
 * Applies one thumbnail's filter on tap and records that row as selected in its ThumbnailAdapter.
 */
package app.ui;

import android.view.View;

import solmedor.story.reels.video.downloader.model.ThumbnailItem;

import java.io.IOException;

public final class ThumbnailClickListener implements View.OnClickListener {
    public final ThumbnailAdapter adapter;
    public final int position;
    public final ThumbnailItem thumbnailItem;

    public ThumbnailClickListener(ThumbnailAdapter thumbnailAdapter, int i, ThumbnailItem thumbnailItem) {
        this.adapter = thumbnailAdapter;
        this.position = i;
        this.thumbnailItem = thumbnailItem;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the row already applied does nothing, so its filter is not run again. The first
        // tap always passes, because previousPosition starts at -1.
        if (this.adapter.previousPosition != this.position) {
            // An IOException from the callback is printed and leaves the selection where it was.
            try {
                this.adapter.callback.onFilterSelected(this.thumbnailItem.getFilter());
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            this.adapter.previousPosition = this.position;
            this.adapter.selectedPosition = this.position;
            // Every row is rebound, so the old row hides its selector and the new row shows it.
            this.adapter.notifyDataSetChanged();
        }
    }
}
