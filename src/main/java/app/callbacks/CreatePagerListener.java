package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import solmedor.story.reels.video.downloader.view.activity.instagram.CreateDPActivity;

import java.util.Objects;

/**
 * Page callbacks do nothing beyond requiring a non-null activity, so page changes leave the
 * activity's state untouched.
 */
public final class CreatePagerListener implements ViewPager.h_2 {
    public final CreateDPActivity activity;


    public CreatePagerListener(CreateDPActivity createDPActivity) {
        activity = createDPActivity;
    }

    @Override
    public final void b(int state) {
    }

    @Override
    public final void c(int position) {
        CreateDPActivity createDPActivity = this.activity;
        Objects.requireNonNull(createDPActivity);
    }

    @Override
    public final void d(int position, float offset) {
    }
}
