/*
 * Handles the reel media reply for a story. It scans "items" for the entry whose pk equals the
 * target id, builds a UserDetailModel with an empty caption and zero counts, appends one
 * UserMediaModel to the activity's media list, and shows the details. Video entries use their
 * first video_versions URL as the media URL, and images use the first image candidate. Both use
 * that image as the display URL. A JSONException prints and ends the scan.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.model.UserDetailModel;
import solmedor.story.reels.video.downloader.model.UserMediaModel;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoryMediaResponseListener implements Response.Listener<JSONObject> {
    /**
     * Compared as a string with each item's pk; FeedResponseListener takes it from the text after
     * the last "/" of the post URL.
     */
    public final String targetPk;
    public final FullScreenViewPostActivity activity;

    public StoryMediaResponseListener(String targetPk, FullScreenViewPostActivity activity) {
        this.targetPk = targetPk;
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject obj) {
        String targetPk = this.targetPk;
        FullScreenViewPostActivity activity = this.activity;
        JSONObject response = (org.json.JSONObject) obj;
        int startIndex = FullScreenViewPostActivity.startIndex;
        Intrinsics.checkNotNullParameter(targetPk, "$str2");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            JSONArray jsonArray = response.getJSONArray("items");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                // Every matching item is handled, so repeated pks would each add media and call
                // showPostDetails again.
                if (Intrinsics.areEqual(item.getString("pk"), targetPk)) {
                    // Read before the video check because both branches need it as the display
                    // URL; a missing image_versions2 or an empty candidates array throws and ends
                    // the loop, even for videos.
                    String imageUrl = item.getJSONObject("image_versions2").getJSONArray("candidates").getJSONObject(0).getString("url");
                    UserDetailModel model = new UserDetailModel();
                    model.setCaption("");
                    JSONObject user = item.getJSONObject("user");
                    // User fields are optional here; each missing one leaves that field of the
                    // model unset.
                    if (user.has("full_name")) {
                        model.setFullName(user.getString("full_name"));
                    }
                    if (user.has("username")) {
                        model.setUserName(user.getString("username"));
                    }
                    if (user.has("profile_pic_url")) {
                        model.setProfilePic(user.getString("profile_pic_url"));
                    }
                    // No counts are read for story items, so both totals are fixed at "0".
                    model.setTotalComments("0");
                    model.setTotalLikes("0");
                    UserMediaModel mediaModel = new UserMediaModel();
                    if (item.has("video_versions")) {
                        // The first video version is taken; an empty array throws JSONException.
                        String videoUrl = item.getJSONArray("video_versions").getJSONObject(0).getString("url");
                        mediaModel.setVideo(true);
                        mediaModel.setMediaUrl(videoUrl);
                    } else {
                        mediaModel.setVideo(false);
                        mediaModel.setMediaUrl(imageUrl);
                    }
                    mediaModel.setDisplayUrl(imageUrl);
                    // Appends to the activity's shared list, which may already hold entries from
                    // earlier responses.
                    activity.mediaList.add(mediaModel);
                    model.setUserMediaModelList(activity.mediaList);
                    activity.showPostDetails(model);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }
    }
}
