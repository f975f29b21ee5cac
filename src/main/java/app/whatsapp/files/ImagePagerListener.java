/*
 * Copies the index of each page that ViewPager2 reports as selected into the image viewer
 * activity's public position field, overwriting it on every selection.
 */
package app.whatsapp.files;

import androidx.viewpager2.widget.ViewPager2;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.ImageShowWhatsappActivity;

public final class ImagePagerListener extends ViewPager2.OnPageChangeCallback {
    public final ImageShowWhatsappActivity activity;

    public ImagePagerListener(ImageShowWhatsappActivity imageShowWhatsappActivity) {
        this.activity = imageShowWhatsappActivity;
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.position = i;
    }
}
