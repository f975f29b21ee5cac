/*
 * Fetches the image at a URL through the owning HighlightActivity's downloadBitmap and, if that
 * works, places it as a new DrawableSticker on the activity's sticker frame. The result passes
 * from doInBackground to onPostExecute through slot 0 of the array that the loader created. An
 * IOException is printed and leaves the slot null, which makes onPostExecute return without adding
 * a sticker.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

import app.instagram.feed.AsyncTask2;
import com.xiaopo.flying.sticker.DrawableSticker;

public final class HighlightThumbnailTask extends AsyncTask2 {
    
    public final HighlightActivity activity;
    public final Bitmap[] bitmaps;
    public final String imageUrl;

    public HighlightThumbnailTask(HighlightActivity activity, Bitmap[] bitmaps, String imageUrl) { 
        super(activity);
        this.activity = activity;
        this.bitmaps = bitmaps;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void doInBackground() {
        try {
            this.bitmaps[0] = this.activity.downloadBitmap(this.imageUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPostExecute() {
        if (this.bitmaps[0] == null) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(this.activity.getResources(), this.bitmaps[0]);
        this.activity.getBinding().frameStickerView.addSticker(new DrawableSticker(drawable));
    }
}
