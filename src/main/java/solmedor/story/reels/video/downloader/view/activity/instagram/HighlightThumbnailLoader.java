/*
 * Reacts to a clicked media item by starting a HighlightThumbnailTask for its URL with a new
 * one-slot bitmap array, so each click downloads independently of earlier ones.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.graphics.Bitmap;

import callbacks.MediaClickInterface;

public final class HighlightThumbnailLoader implements MediaClickInterface {
    
    public final HighlightActivity activity;

    public HighlightThumbnailLoader(HighlightActivity activity) { this.activity = activity; }

    @Override
    public final void onItemClick(String imageUrl) {
        Bitmap bitmap = null;
        Bitmap[] bitmaps = new Bitmap[]{bitmap};
        HighlightThumbnailTask task = new HighlightThumbnailTask(this.activity, bitmaps, imageUrl);
        task.execute();
    }
}
