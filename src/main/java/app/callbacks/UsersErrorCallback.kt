/*
 * Rebuilds activity.items from the response's users array. Each entry's user object is turned back
 * into a string and mapped by Gson to InstaUserModelDp. no_data is shown only for an empty result,
 * then the adapter is refreshed and a showing loading dialog is closed. Any exception shows the
 * login dialog instead.
 */
package app.callbacks

import android.view.View
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.InstaUserModelDp
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity
import org.json.JSONArray
import org.json.JSONObject

class UsersErrorCallback(private val activity: DpDownloaderActivity) : com.android.volley.Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        val jsonObject = response as JSONObject?
        try {
            // Clearing comes first, so a failure mid-loop leaves the list empty or only partly
            // filled.
            activity.items.clear()
            val jsonArray: JSONArray = jsonObject!!.getJSONArray("users")
            var i = 0
            val length: Int = jsonArray.length()
            while (i < length) {
                // An entry without a user object throws and ends the whole parse.
                val objectOptJSONObject: JSONObject = jsonArray.getJSONObject(i).getJSONObject("user")
                activity.items.add(
                    com.google.gson.Gson().fromJson(objectOptJSONObject.toString(), InstaUserModelDp::class.java) as InstaUserModelDp)
                i++
            }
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
            e.message
            activity.showLoginDialog()
        }
    }
}
