/*
 * Reads the HD profile picture URL at user.hd_profile_pic_url_info.url from a JSON response and
 * hands it to the activity. If any key is missing or of the wrong type, the activity gets an empty
 * string instead.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.json.JSONObject;

public final class ProfilePicFallbackListener implements com.android.volley.Response.Listener<org.json.JSONObject> {

    public final ActivityDPImageDisplay activity;

    public ProfilePicFallbackListener(ActivityDPImageDisplay activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(org.json.JSONObject obj) {
        JSONObject it = (JSONObject) obj;
        ActivityDPImageDisplay activityDPImageDisplay = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        Intrinsics.checkNotNullParameter(activityDPImageDisplay, "this$0");
        Objects.toString(it);
        // Inside the try, success and failure each call updateProfilePicUrl exactly once, with
        // either the URL or "".
        try {
            String url = it.getJSONObject("user")
                    .getJSONObject("hd_profile_pic_url_info")
                    .getString("url");
            Intrinsics.checkNotNullExpressionValue(url, "response.getJSONObject(\"\u2026        .getString(\"url\")");
            activityDPImageDisplay.updateProfilePicUrl(url);
        } catch (Exception e) {
            e.getMessage();
            activityDPImageDisplay.updateProfilePicUrl("");
        }
    }
}
