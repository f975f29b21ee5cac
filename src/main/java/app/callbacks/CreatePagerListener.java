/*
 * A ViewPager page-change listener for CreateDpActivity. On page selection its only work is a null
 * check of the activity, and scroll events are ignored.
 */
package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import solmedor.story.reels.video.downloader.view.activity.instagram.CreateDpActivity;

import java.util.Objects;

public final class CreatePagerListener implements ViewPager.OnPageChangeListener {
    public final CreateDpActivity activity;


    public CreatePagerListener(CreateDpActivity createDPActivity) {
        activity = createDPActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        CreateDpActivity createDPActivity = this.activity;
        // Throws NullPointerException if the listener was built with a null activity; no page
        // state is stored.
        Objects.requireNonNull(createDPActivity);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
