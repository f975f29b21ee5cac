/*
 * Turns a JSON response for a post or story page into calls on the activity's display methods,
 * choosing a path by the shape of the response. When the activity's statusCode is 200, an "items"
 * array is folded into one UserDetailModel plus the activity's media list. A response without
 * "items" goes either to the graphql parser or to the activity's handler. If the path contains
 * "/stories", a second request for the user's reel media is queued instead, with
 * StoryMediaResponseListener handling its reply. Exceptions inside the try are printed and a
 * runnable is posted to the UI thread.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.model.UserDetailModel;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

import kotlin.jvm.internal.Intrinsics;

import app.downloads.PrefsManager;

import app.parser.GraphqlMediaParser;
import app.instagram.feed.RequestQueueManager;

import com.android.volley.Response;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedResponseListener implements Response.Listener<JSONObject> {

    /**
     * Shared with the activity: its statusCode, mediaList, parser and postUrl are read here, and
     * its mediaList is filled through addMedia.
     */
    public final FullScreenViewPostActivity activity;
    /**
     * Only tested for the "/stories" substring, to pick the story branch.
     */
    public final String path;

    public FeedResponseListener(FullScreenViewPostActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onResponse(JSONObject obj) {
        FullScreenViewPostActivity activity = this.activity;
        String path = this.path;
        JSONObject response = obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(path, "$str");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        // This check runs before the try block, so a missing stored session id throws out of
        // onResponse instead of reaching the catch below.
        Intrinsics.checkNotNullExpressionValue(PrefsManager.getInstance(activity).getString("session_id"), "getInstance(this@FullScr\u2026ing(SharePrefs.SESSIONID)");
        try {
            // The status code comes from the activity, not from the response; for any other code
            // nothing is shown and no error path runs.
            if (activity.statusCode == 200) {
                if (response.has("items")) {
                    // One model is reused across all items: with several items, the caption, user
                    // fields and counts end up from the last item, while media from every item
                    // accumulate in the list.
                    UserDetailModel model = new UserDetailModel();
                    JSONArray jsonArray = response.getJSONArray("items");
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // A JSON null caption becomes an empty string; otherwise caption.text is
                        // used.
                        model.setCaption(item.isNull("caption") ? "" : item.getJSONObject("caption").getString("text"));
                        model.setFullName(item.getJSONObject("user").getString("full_name"));
                        model.setUserName(item.getJSONObject("user").getString("username"));
                        model.setProfilePic(item.getJSONObject("user").getString("profile_pic_url"));
                        model.setTotalLikes(String.valueOf(item.getInt("like_count")));
                        model.setId(item.getString("code").toString());
                        // comment_count is optional; when absent the model's comment total is left
                        // unset.
                        if (item.has("comment_count")) {
                            model.setTotalComments(String.valueOf(item.getInt("comment_count")));
                        }
                        // A carousel adds each child and never the parent; for example, a carousel
                        // of 3 gives 3 addMedia calls, while a single post gives one call with the
                        // item itself.
                        if (item.has("carousel_media")) {
                            JSONArray carouselMedia = item.getJSONArray("carousel_media");
                            int carouselLength = carouselMedia.length();
                            int j = 0;
                            while (j < carouselLength) {
                                JSONObject carouselItem = carouselMedia.getJSONObject(j);
                                Intrinsics.checkNotNullExpressionValue(carouselItem, "jSONArray2.getJSONObject(i2)");
                                activity.addMedia(carouselItem);
                                j++;
                            }
                        } else {
                            activity.addMedia(item);
                        }
                    }
                    // The activity's own list is passed, not a copy of it, so the model and the
                    // activity share one list.
                    model.setUserMediaModelList(activity.mediaList);
                    activity.showPostDetails(model);
                } else if (!path.contains("/stories"))
                {
                    // getJSONObject throws if "graphql" is absent; the catch below handles that.
                    JSONObject graphql = response.getJSONObject("graphql");
                    // The presence of logging_page_id selects parser.parseUserDetail; otherwise
                    // the graphql object goes to handleResponse.
                    if (response.has("logging_page_id"))
                    {
                        Intrinsics.checkNotNullExpressionValue(graphql, "jSONObject3");
                        GraphqlMediaParser parser = activity.parser;
                        // Throws if the activity has no parser set; the exception is caught below.
                        Intrinsics.checkNotNull(parser);
                        activity.showPostDetails(parser.parseUserDetail(graphql));
                    } else
                    {
                        Intrinsics.checkNotNullExpressionValue(graphql, "jSONObject3");
                        activity.handleResponse(graphql);
                    }
                } else
                {
                    // The user id fills the %s in the reel_media URL; for example, id 123 gives a
                    // path ending in /feed/user/123/reel_media/.
                    String userId = response.getJSONObject("user").getString("id");
                    String postUrl = activity.postUrl;
                    Object[] formatArgs = new Object[1];
                    Intrinsics.checkNotNullExpressionValue(userId, "string");
                    formatArgs[0] = userId;
                    String reelUrl = String.format("https://i.instagram.com/api/v1/feed/user/%s/reel_media/", Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkNotNullExpressionValue(reelUrl, "format(format, *args)");
                    Intrinsics.checkNotNull(postUrl);
                    // The media id is the text after the last "/" of postUrl; for example,
                    // ".../stories/name/456" gives "456", and a URL ending in "/" gives an empty
                    // string.
                    String mediaId = postUrl.substring(postUrl.lastIndexOf("/") + 1);
                    Intrinsics.checkNotNullExpressionValue(mediaId, "this as java.lang.String).substring(startIndex)");
                    RequestQueueManager queue = RequestQueueManager.getInstance(activity);
                    StoryMediaResponseListener listener = new StoryMediaResponseListener(mediaId, activity);
                    // The reply arrives later in StoryMediaResponseListener, which keeps only the
                    // item whose pk equals this media id.
                    queue.add(new InstagramHeaderRequest(activity, reelUrl, listener));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The failure path is handed to the UI thread through runOnUiThread, with the activity
            // and the argument 3.
            activity.runOnUiThread(new com.applovin.exoplayer2.f.o_2(activity, 3));
        }
    }
}
