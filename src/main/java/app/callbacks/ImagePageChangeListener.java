/*
 * Copies each page index that ViewPager2 reports as selected, counting from 0, into the image
 * viewer's currentPosition field.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import solmedor.story.reels.video.downloader.view.activity.instagram.ImageShowActivity;

public final class ImagePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ImageShowActivity activity;

    public ImagePageChangeListener(ImageShowActivity imageShowActivity) {
        this.activity = imageShowActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.currentPosition = position;
    }
}
