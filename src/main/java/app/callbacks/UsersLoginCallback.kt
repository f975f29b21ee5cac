package app.callbacks

import android.view.View
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.InstaUserModelDp
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity
import org.json.JSONArray
import org.json.JSONObject

// Fills the list from the server response.
class UsersLoginCallback(private val activity: DpDownloaderActivity, private val jsonObject: JSONObject) : com.android.volley.Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        try {
            activity.items.clear()
            val jsonArray: JSONArray = response!!.getJSONArray("users")
            var i2 = 0
            val length: Int = jsonArray.length()
            while (i2 < length) {
                val objectOptJSONObject: JSONObject = jsonArray.getJSONObject(i2).getJSONObject("user")
                activity.items.add(
                    com.google.gson.Gson().fromJson(objectOptJSONObject.toString(), InstaUserModelDp::class.java) as InstaUserModelDp)
                i2++
            }
            // With three parsed users no_data is hidden; with an empty array it is shown.
            if (activity.items.size > 0) {
                activity.findViewById<View>(R.id.no_data).visibility = View.GONE
            } else {
                activity.findViewById<View>(R.id.no_data).visibility = View.VISIBLE
            }
            activity.refreshAdapter()
            if (activity.loadingDialog?.isShowing == true) {
                activity.loadingDialog!!.cancel()
            }
        } catch (e: Exception) {
            activity.requestProfileJson()
            // Returning here skips the isLogin check, so a failed parse never shows the login
            // dialog.
            return
        }
        try {
            // The comparison is exact and case-sensitive; an absent isLogin key throws and is
            // ignored by the empty catch.
            if (response!!.getString("isLogin") == "true") {
                activity.showLoginDialog()
            }
        } catch (e3: Exception) {
        }
    }
}
