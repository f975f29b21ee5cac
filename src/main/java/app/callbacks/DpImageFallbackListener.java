package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

/**
 * On any request error this falls back to submitUserModel. The error object itself is ignored.
 */
public final class DpImageFallbackListener implements h3.q.a_2 {
    public final ActivityDPImageDisplay activity;

    public DpImageFallbackListener(ActivityDPImageDisplay activityDPImageDisplay) {
        this.activity = activityDPImageDisplay;
    }

    @Override
    public final void a(h3.v_2 error) {
        ActivityDPImageDisplay activity = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.submitUserModel();
    }
}
