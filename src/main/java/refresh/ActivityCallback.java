package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

/**
 * Pull-to-refresh of the browse screen: paging starts over and the stories, then the timeline,
 * are fetched again.
 */
public final class ActivityCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final BrowseActivity activity;

    public ActivityCallback(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageCount = 0;
        activity.moreAvailable = false;
        activity.nextMaxId = "";
        activity.fetchStories();
    }
}
