package app.instagram.feed

import app.callbacks.CookieAuthRequest
import app.callbacks.InstagramItemsResponseListener
import app.downloads.PrefsManager
import app.listeners2.ErrorToastRunnable
import solmedor.story.reels.video.downloader.model.UserDetailModel
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity
import com.android.volley.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Volley listener tied to one activity and the request path; it reads the activity's responseCode,
 * profileUrl, mediaList and jsonParser and hands parsed results back to the activity.
 */
class InstagramResponseHandler(
    val activity: InstagramActivity,
    val path: String
) : Response.Listener<JSONObject> {

    /**
     * Chooses one of three branches: a response with an "items" array, a request path containing
     * "/stories", or otherwise a "graphql" object.
     */
    override fun onResponse(response: JSONObject) {
        var itemArray: JSONArray
        var userModel: UserDetailModel
        var itemObj: JSONObject
        var newPath = ""
        PrefsManager.getInstance(activity).getString("session_id")
        try {
            val responseCode = activity.responseCode
            // Any other status code falls through silently, with neither a dialog nor an error
            // toast.
            if (responseCode == 200) {
                if (response.has("items")) {
                    userModel = UserDetailModel()
                    itemArray = response.getJSONArray("items")
                    // An empty items array makes this call throw, which lands in the catch block
                    // and shows the error toast.
                    val itemObjectModel = itemArray.getJSONObject(0)
                    itemObjectModel.toString()
                    val length = itemArray.length()
                    // One model is reused for every item, so the caption, user fields, likes and
                    // id end up holding the last item's values, while media from all items
                    // accumulates through parseMediaItem.
                    for (i in 0 until length) {
                        itemObj = itemArray.getJSONObject(i)
                        itemObj.getString("code")
                        // A null caption becomes an empty string.
                        userModel.caption = if (itemObj.isNull("caption")) {
                            ""
                        } else {
                            itemObj.getJSONObject("caption").getString("text")
                        }
                        userModel.fullName = itemObj.getJSONObject("user").getString("full_name")
                        userModel.userName = itemObj.getJSONObject("user").getString("username")
                        userModel.profilePic =
                            itemObj.getJSONObject("user").getString("profile_pic_url")
                        // like_count is required and a missing key throws into the error toast,
                        // whereas comment_count is optional.
                        userModel.totalLikes = itemObj.getInt("like_count").toString()
                        userModel.setId(itemObj.getString("code").toString())
                        if (itemObj.has("comment_count")) {
                            userModel.totalComments = itemObj.getInt("comment_count").toString()
                        }

                        // A carousel post adds each child as a media item; any other post is
                        // parsed as a single media item.
                        if (itemObj.has("carousel_media")) {
                            val carouselArray = itemObj.getJSONArray("carousel_media")
                            val carouselLength = carouselArray.length()
                            for (j in 0 until carouselLength) {
                                val carouselItem = carouselArray.getJSONObject(j)
                                activity.parseMediaItem(carouselItem)
                            }
                        } else {
                            activity.parseMediaItem(itemObj)
                        }
                    }
                    // Attaches the activity's media list, which the parseMediaItem calls above
                    // have filled.
                    userModel.setUserMediaModelList(activity.mediaList)
                    activity.showPostDialog(userModel)
                } else if (path.contains("/stories")) {
                    val userObj = response.getJSONObject("user")
                    val idStoryUser = userObj.getString("id")
                    // A null profileUrl throws here and ends in the error toast.
                    newPath = activity.profileUrl!!
                    val url = String.format(
                        "https://i.instagram.com/api/v1/feed/user/%s/reel_media/",
                        idStoryUser
                    )
                    // Keeps the text after the last slash, so "a/b/name" yields "name", while a
                    // trailing slash yields an empty string.
                    newPath =
                        newPath.substring(newPath.lastIndexOf("/") + 1)
                    // Starts a second, cookie-authenticated request for the user's reel media,
                    // whose result is handled by InstagramItemsResponseListener with the trimmed
                    // name.
                    RequestQueueManager.getInstance(activity).add(
                        CookieAuthRequest(
                            activity,
                            url,
                            InstagramItemsResponseListener(newPath, activity)
                        )
                    )
                } else {
                    val dataObj = response.getJSONObject("graphql")
                    val mediaObj = dataObj.getJSONObject("shortcode_media")
                    // Stores the shortcode on the activity before deciding how to present the
                    // data.
                    activity.fallbackId = mediaObj.getString("shortcode")
                    // The presence of logging_page_id selects the post dialog; otherwise the data
                    // goes to profile handling.
                    if (response.has("logging_page_id")) {
                        activity.showPostDialog(activity.jsonParser!!.parseUserDetail(dataObj))
                    } else {
                        activity.handleProfileResponse(dataObj)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The toast is posted to the UI thread because Volley may invoke this callback
            // elsewhere.
            activity.runOnUiThread(ErrorToastRunnable(activity, 2))
        }
    }
}
