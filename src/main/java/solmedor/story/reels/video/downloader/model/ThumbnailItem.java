package solmedor.story.reels.video.downloader.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import vc.a_2;

public final class ThumbnailItem {
    private Bitmap image;
    /**
     * Each item starts with its own new a_2, while image stays null until setImage, which also
     * accepts null.
     */
    private a_2 filter = new a_2();


    public final a_2 getFilter() {
        return this.filter;
    }

    public final Bitmap getImage() {
        return this.image;
    }

    public final void setFilter(a_2 filter) {
        Intrinsics.checkNotNullParameter(filter, "<set-?>");
        this.filter = filter;
    }

    public final void setImage(Bitmap image) {
        this.image = image;
    }
}
