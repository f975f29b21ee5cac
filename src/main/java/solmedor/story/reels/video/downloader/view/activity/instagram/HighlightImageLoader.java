/*
 * Reacts to a clicked media item by having Glide load its image URL into the activity's background
 * image view, replacing what it showed. The load and any failure are left to Glide.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import callbacks.MediaClickInterface;

public final class HighlightImageLoader implements MediaClickInterface {
    
    public final HighlightActivity activity;

    public HighlightImageLoader(HighlightActivity activity) { this.activity = activity; }

    @Override
    public final void onItemClick(String imageUrl) {
        RequestBuilder<Drawable> request = Glide.with(this.activity).load(imageUrl);
        request.into(this.activity.getBinding().backgroundImage);
    }
}
