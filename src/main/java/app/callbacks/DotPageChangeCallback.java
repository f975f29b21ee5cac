/*
 * Keeps the page-indicator dots of the full-screen post screen in step with its pager: each page
 * selection moves the dots to that page index, and scroll events are ignored.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.hrskrs.instadotlib.InstaDotView;

import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

public final class DotPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FullScreenViewPostActivity activity;

    public DotPageChangeCallback(FullScreenViewPostActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        InstaDotView instaDotView = this.activity.dotsView;
        // The dots view must be set on the activity before the first page is selected; a null view
        // fails here, before the dots call.
        kotlin.jvm.internal.Intrinsics.checkNotNull(instaDotView);
        instaDotView.c(i);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
