/*
 * Reads a media-list response for the Instagram screen and finds the item whose pk equals the one
 * given at construction. That item becomes a UserDetailModel with one new UserMediaModel, which
 * the activity shows in its post dialog. The entry is appended to the activity's shared mediaList,
 * and that same list is set on the model, so entries from earlier calls also appear.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.model.UserDetailModel;
import solmedor.story.reels.video.downloader.model.UserMediaModel;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw Listener type: onResponse receives Object and casts it, so a response that is not a
 * JSONObject throws ClassCastException outside the try block.
 */
public final class InstagramItemsResponseListener implements com.android.volley.Response.Listener {
    public final String pk;
    public final InstagramActivity activity;

    public InstagramItemsResponseListener(String mediaPk, InstagramActivity instagramActivity) {
        this.pk = mediaPk;
        this.activity = instagramActivity;
    }

    @Override
    public final void onResponse(Object response) {
        String pk = this.pk;
        InstagramActivity activity = this.activity;
        JSONObject object = (JSONObject) response;
        int defaultValue = InstagramActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pk, "$str2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            JSONArray jsonArray = object.getJSONArray("items");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each item is compared, so duplicate pks add one entry apiece and show the dialog
                // once per match.
                if (kotlin.jvm.internal.Intrinsics.areEqual(jsonObject.getString("pk"), pk)) {
                    // The first image candidate becomes the display URL, and also the media URL
                    // when no video is present.
                    String imageUrl = jsonObject.getJSONObject("image_versions2").getJSONArray("candidates").getJSONObject(0).getString("url");
                    UserDetailModel model = new UserDetailModel();
                    model.setCaption("");
                    JSONObject userObject = jsonObject.getJSONObject("user");
                    if (userObject.has("full_name")) {
                        model.setFullName(userObject.getString("full_name"));
                    }
                    if (userObject.has("username")) {
                        model.setUserName(userObject.getString("username"));
                    }
                    if (userObject.has("profile_pic_url")) {
                        model.setProfilePic(userObject.getString("profile_pic_url"));
                    }
                    // Both counts are fixed at 0; this response is not read for likes or comments.
                    model.setTotalComments("0");
                    model.setTotalLikes("0");
                    UserMediaModel mediaModel = new UserMediaModel();
                    // The first video_versions URL makes the entry a video; without that array the
                    // image URL is stored as the media.
                    if (jsonObject.has("video_versions")) {
                        String videoUrl = jsonObject.getJSONArray("video_versions").getJSONObject(0).getString("url");
                        mediaModel.setVideo(true);
                        mediaModel.setMediaUrl(videoUrl);
                    } else {
                        mediaModel.setVideo(false);
                        mediaModel.setMediaUrl(imageUrl);
                    }
                    mediaModel.setDisplayUrl(imageUrl);
                    activity.mediaList.add(mediaModel);
                    model.setUserMediaModelList(activity.mediaList);
                    activity.showPostDialog(model);
                }
            }
        } catch (JSONException e) {
            // Parsing stops at the first missing key or wrong type; entries added before the
            // failure remain in mediaList.
            e.printStackTrace();
            e.getMessage();
        }
    }
}
