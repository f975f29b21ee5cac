/*
 * On a failed Volley request, passes an empty string to the profile-picture screen's
 * updateProfilePicUrl, so the screen is given an empty URL rather than the error itself.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

import java.util.Objects;

public final class DpImageUrlListener implements com.android.volley.Response.ErrorListener {
    public final ActivityDPImageDisplay activity;

    public DpImageUrlListener(ActivityDPImageDisplay activityDPImageDisplay) {
        this.activity = activityDPImageDisplay;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ActivityDPImageDisplay activity = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Objects.toString(error);
        activity.updateProfilePicUrl("");
    }
}
