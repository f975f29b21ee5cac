package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

/**
 * On error this moves on to fetchUserWithCookie. The error object itself is not examined.
 */
public final class DpImageResumeListener implements h3.q.a_2 {
    public final ActivityDPImageDisplay activity;

    public DpImageResumeListener(ActivityDPImageDisplay activityDPImageDisplay) {
        this.activity = activityDPImageDisplay;
    }

    @Override
    public final void a(h3.v_2 error) {
        ActivityDPImageDisplay activity = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.fetchUserWithCookie();
    }
}
