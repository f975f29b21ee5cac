package solmedor.story.reels.video.downloader.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import com.zomato.photofilters.imageprocessors.Filter;

public final class ThumbnailItem {
    private Bitmap image;
    /**
     * Each item starts with its own new Filter, while image stays null until setImage, which also
     * accepts null.
     */
    private Filter filter = new Filter();


    public final Filter getFilter() {
        return this.filter;
    }

    public final Bitmap getImage() {
        return this.image;
    }

    public final void setFilter(Filter filter) {
        Intrinsics.checkNotNullParameter(filter, "<set-?>");
        this.filter = filter;
    }

    public final void setImage(Bitmap image) {
        this.image = image;
    }
}
