/*
 * Reads the HD profile picture URL from a user JSON response and hands it to the profile-picture
 * screen's updateProfilePicUrl. If any lookup fails, for example when hd_profile_pic_url_info is
 * absent, it falls back to submitUserModel.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

import org.json.JSONObject;

public final class ProfilePicResponseListener2 implements com.android.volley.Response.Listener<org.json.JSONObject> {
    public final ActivityDPImageDisplay activity;

    public ProfilePicResponseListener2(ActivityDPImageDisplay activityDPImageDisplay) {
        this.activity = activityDPImageDisplay;
    }

    @Override
    public final void onResponse(org.json.JSONObject response) {
        ActivityDPImageDisplay activity = this.activity;
        JSONObject object = (JSONObject) response;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // Each getJSONObject or getString throws when its key is missing, sending control to
            // the fallback below.
            String url = object.getJSONObject("user").getJSONObject("hd_profile_pic_url_info").getString("url");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "response.getJSONObject(\"…        .getString(\"url\")");
            activity.updateProfilePicUrl(url);
        } catch (Exception e) {
            activity.submitUserModel();
        }
    }
}
