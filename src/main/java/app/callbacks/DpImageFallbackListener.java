/*
 * On a failed Volley request, falls back to the profile-picture screen's submitUserModel; unlike
 * the download-screen listeners, it does not check whether the activity is finishing.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

public final class DpImageFallbackListener implements com.android.volley.Response.ErrorListener {
    public final ActivityDPImageDisplay activity;

    public DpImageFallbackListener(ActivityDPImageDisplay activityDPImageDisplay) {
        this.activity = activityDPImageDisplay;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ActivityDPImageDisplay activity = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.submitUserModel();
    }
}
