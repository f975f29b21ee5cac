/*
 * Reads a Volley JSON response that lists media items and finds the item whose pk equals the one
 * given at construction. That item becomes a UserDetailModel holding one new UserMediaModel, which
 * the browse activity then shows in its post dialog. The media entry is appended to the activity's
 * shared mediaList, and that same list is set on the model, so entries left from earlier calls
 * appear too.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.model.UserDetailModel;
import solmedor.story.reels.video.downloader.model.UserMediaModel;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrowseItemsResponseListener implements com.android.volley.Response.Listener<org.json.JSONObject> {
    /**
     * Identifier compared with each item's pk string; only matching items are turned into a post.
     */
    public final String pk;
    public final BrowseActivity activity;

    public BrowseItemsResponseListener(String mediaPk, BrowseActivity browseActivity) {
        this.pk = mediaPk;
        this.activity = browseActivity;
    }

    @Override
    public final void onResponse(org.json.JSONObject response) {
        String pk = this.pk;
        BrowseActivity activity = this.activity;
        JSONObject object = (JSONObject) response;
        int initialPage = BrowseActivity.initialPage;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pk, "$str2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            JSONArray jsonArray = object.getJSONArray("items");
            int length = jsonArray.length();
            // Every item is checked, so if several share the pk, each one adds a media entry and
            // opens the dialog again.
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (kotlin.jvm.internal.Intrinsics.areEqual(jsonObject.getString("pk"), pk)) {
                    // The first image candidate is the display URL and, for items without video,
                    // the media URL as well.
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
                    // Likes and comments are fixed at 0 because this response is not read for
                    // either count.
                    model.setTotalComments("0");
                    model.setTotalLikes("0");
                    UserMediaModel mediaModel = new UserMediaModel();
                    // A video_versions array marks the entry as video and supplies its first URL;
                    // without it the image URL is used.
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
            // A missing key or wrong type stops the remaining items; entries already added to
            // mediaList stay there.
            e.printStackTrace();
            e.getMessage();
        }
    }
}
