/*
 * Pages the BrowseActivity feed as the user scrolls down. Each downward scroll copies the layout
 * manager's visible child count, total item count and first visible position into the activity.
 * When moreAvailable is set and the last loaded item is in view, it clears moreAvailable, shows
 * the loading bar and calls fetchTimeline. Clearing the flag first keeps later scroll events from
 * starting another fetch while it stays false.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    public final BrowseActivity activity;
    public final LinearLayoutManager manager;

    public FeedScrollListener(BrowseActivity browseActivity, LinearLayoutManager linearLayoutManager) {
        activity = browseActivity;
        manager = linearLayoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and scrolls with no vertical movement (dy <= 0) never trigger a load.
        if (dy > 0) {
            this.activity.selectedIndex = this.manager.getChildCount();
            this.activity.pendingIndex = this.manager.getItemCount();
            this.activity.counter = this.manager.findFirstVisibleItemPosition();
            BrowseActivity browseActivity = this.activity;
            // Example: 5 visible children starting at position 15 with 20 items loaded gives 5 +
            // 15 >= 20, so the next page is requested.
            if (browseActivity.moreAvailable && browseActivity.selectedIndex + browseActivity.counter >= browseActivity.pendingIndex) {
                browseActivity.moreAvailable = false;
                View view = browseActivity.loadingBar;
                Intrinsics.checkNotNull(view);
                view.setVisibility(View.VISIBLE);
                this.activity.fetchTimeline();
            }
        }
    }
}
