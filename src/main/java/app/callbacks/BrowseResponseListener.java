/*
 * Handles a successful JSON response for the browse screen and routes it by its shape. Nothing
 * happens unless the activity's retryCount is 200. An items array becomes one post model whose
 * media come from the activity's addMedia. A response without items is read as a graphql profile,
 * unless the request URL contains /stories. In that case a stored session fetches the user's reel
 * feed through a CookieRequest handled by BrowseItemsResponseListener, and no session opens the
 * login dialog.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.model.UserDetailModel;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import app.parser.GraphqlMediaParser;
import app.downloads.PrefsManager;

public final class BrowseResponseListener implements com.android.volley.Response.Listener<org.json.JSONObject> {
    public final BrowseActivity activity;
    /**
     * Request URL; whether it contains /stories picks the story branch.
     */
    public final String url;

    public BrowseResponseListener(BrowseActivity browseActivity, String requestUrl) {
        this.activity = browseActivity;
        this.url = requestUrl;
    }

    @Override
    public final void onResponse(org.json.JSONObject response) {
        BrowseActivity activity = this.activity;
        String url = this.url;
        JSONObject object = response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$str");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, "response");
        // Read before parsing so the story branch can tell whether a session is stored.
        String sessionId = PrefsManager.getInstance(activity).getString("session_id");
        try {
            if (activity.retryCount == 200) {
                if (object.has("items")) {
                    // One model collects every item: each pass overwrites caption, names, likes
                    // and id, so the dialog shows the last item's details with media from all
                    // items.
                    UserDetailModel model = new UserDetailModel();
                    JSONArray jsonArray = object.getJSONArray("items");
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // isNull is true for both a JSON null and an absent caption key, so either
                        // gives an empty caption.
                        model.setCaption(jsonObject.isNull("caption") ? "" : jsonObject.getJSONObject("caption").getString("text"));
                        model.setFullName(jsonObject.getJSONObject("user").getString("full_name"));
                        model.setUserName(jsonObject.getJSONObject("user").getString("username"));
                        model.setProfilePic(jsonObject.getJSONObject("user").getString("profile_pic_url"));
                        model.setTotalLikes(String.valueOf(jsonObject.getInt("like_count")));
                        model.setId(jsonObject.getString("code").toString());
                        // comment_count is optional; when absent, the model keeps its earlier
                        // total, possibly one set by a previous item.
                        if (jsonObject.has("comment_count")) {
                            model.setTotalComments(String.valueOf(jsonObject.getInt("comment_count")));
                        }
                        // A carousel adds one media entry per child; a single post adds itself.
                        if (jsonObject.has("carousel_media")) {
                            JSONArray carouselArray = jsonObject.getJSONArray("carousel_media");
                            int carouselLength = carouselArray.length();
                            for (int j = 0; j < carouselLength; j++) {
                                JSONObject carouselItem = carouselArray.getJSONObject(j);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(carouselItem, "jSONArray2.getJSONObject(i2)");
                                activity.addMedia(carouselItem);
                            }
                        } else {
                            activity.addMedia(jsonObject);
                        }
                    }
                    model.setUserMediaModelList(activity.mediaList);
                    activity.showPostDialog(model);
                } else if (!url.contains("/stories")) {
                    JSONObject jsonObject = object.getJSONObject("graphql");
                    if (object.has("logging_page_id")) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonObject, "jSONObject3");
                        GraphqlMediaParser parser = activity.parser;
                        // A null parser throws here, which the catch below turns into the error
                        // runnable.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parser);
                        activity.showPostDialog(parser.parseUserDetail(jsonObject));
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonObject, "jSONObject3");
                        activity.loadUserDetail(jsonObject);
                    }
                } else if (sessionId == null) {
                    activity.showLoginDialog();
                } else {
                    // The reel feed URL is built from the user id in this response.
                    String userId = object.getJSONObject("user").getString("id");
                    String currentUrl = activity.mediaUrl;
                    Object[] formatArgs = new Object[1];
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "string");
                    formatArgs[0] = userId;
                    String reelUrl = String.format("https://i.instagram.com/api/v1/feed/user/%s/reel_media/", Arrays.copyOf(formatArgs, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reelUrl, "format(format, *args)");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currentUrl);
                    // The media pk is the text after the last slash of mediaUrl: for example
                    // stories/name/123 gives 123, and a trailing slash gives an empty pk that
                    // matches no item.
                    String mediaPk = currentUrl.substring(currentUrl.lastIndexOf("/") + 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaPk, "this as java.lang.String).substring(startIndex)");
                    app.instagram.feed.RequestQueueManager requestQueue = app.instagram.feed.RequestQueueManager.getInstance(activity);
                    BrowseItemsResponseListener listener = new BrowseItemsResponseListener(mediaPk, activity);
                    requestQueue.add(new CookieRequest(activity, reelUrl, listener));
                }
            }
        } catch (Exception e) {
            // Any failure while reading the response, including a missing key, posts
            // ActionRunnable(activity, 0) to the UI thread.
            activity.runOnUiThread(new ActionRunnable(activity, 0));
        }
    }
}
