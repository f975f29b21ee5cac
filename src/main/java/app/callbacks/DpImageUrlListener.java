package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

import java.util.Objects;

/**
 * On error, updateProfilePicUrl is called with an empty string. The error is only turned into a
 * string and then discarded.
 */
public final class DpImageUrlListener implements h3.q.a_2 {
    public final ActivityDPImageDisplay activity;

    public DpImageUrlListener(ActivityDPImageDisplay activityDPImageDisplay) {
        this.activity = activityDPImageDisplay;
    }

    @Override
    public final void a(h3.v_2 error) {
        ActivityDPImageDisplay activity = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Objects.toString(error);
        activity.updateProfilePicUrl("");
    }
}
