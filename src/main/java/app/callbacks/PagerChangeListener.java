/*
 * Keeps FullScreenViewActivity's dot indicator in step with a ViewPager2: each page selection
 * passes the new position to the dots view's c, and scroll events are ignored.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.hrskrs.instadotlib.InstaDotView;

import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;

public final class PagerChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FullScreenViewActivity activity;

    public PagerChangeListener(FullScreenViewActivity fullScreenViewActivity) {
        activity = fullScreenViewActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        InstaDotView instaDotView = activity.dotsView;
        Intrinsics.checkNotNull(instaDotView);
        // dotsView must be set before the first page change, or checkNotNull throws
        // NullPointerException.
        instaDotView.c(position);
    }
}
