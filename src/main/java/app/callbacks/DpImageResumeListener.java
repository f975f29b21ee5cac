/*
 * On a failed Volley request, continues with the profile-picture screen's fetchUserWithCookie; it
 * runs even if the activity is finishing, since no such check is made.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

public final class DpImageResumeListener implements com.android.volley.Response.ErrorListener {
    public final ActivityDPImageDisplay activity;

    public DpImageResumeListener(ActivityDPImageDisplay activityDPImageDisplay) {
        this.activity = activityDPImageDisplay;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ActivityDPImageDisplay activity = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.fetchUserWithCookie();
    }
}
