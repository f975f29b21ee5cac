/*
 * Reads the HD profile picture URL at user.hd_profile_pic_url_info.url and passes it to the
 * activity. If it cannot be read, the activity's submitUserData is called instead of updating the
 * picture.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.json.JSONObject;

public final class ProfilePicResponseListener implements com.android.volley.Response.Listener<org.json.JSONObject> {

    public final ActivityDPImageDisplay activity;

    public ProfilePicResponseListener(ActivityDPImageDisplay activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(org.json.JSONObject obj) {
        org.json.JSONObject it = (JSONObject) obj;
        ActivityDPImageDisplay activityDPImageDisplay = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        Intrinsics.checkNotNullParameter(activityDPImageDisplay, "this$0");
        Objects.toString(it);
        // getJSONObject and getString throw JSONException on a missing key, so a response without
        // the HD URL always takes the submitUserData route.
        try {
            String url = it.getJSONObject("user")
                    .getJSONObject("hd_profile_pic_url_info")
                    .getString("url");
            Intrinsics.checkNotNullExpressionValue(url, "response.getJSONObject(\"\u2026        .getString(\"url\")");
            activityDPImageDisplay.updateProfilePicUrl(url);
        } catch (Exception e) {
            activityDPImageDisplay.submitUserData();
        }
    }
}
