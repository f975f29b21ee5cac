/*
 * Rebuilds activity.items from the users array of the response, mapping each entry's user object
 * to InstaUserModelDp with Gson. It then sets no_data visibility, refreshes the adapter and closes
 * a showing loading dialog. On any exception it requests the search JSON instead.
 */
package app.callbacks

import android.view.View
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.InstaUserModelDp
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity
import org.json.JSONArray
import org.json.JSONObject

class UsersResponseCallback(private val activity: DpDownloaderActivity) : com.android.volley.Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        val jsonObject = response as JSONObject?
        try {
            // Clearing before parsing means a failure leaves the list empty or only partly filled
            // when the search request starts.
            activity.items.clear()
            val jsonArray: JSONArray = jsonObject!!.getJSONArray("users")
            var i2 = 0
            val length: Int = jsonArray.length()
            while (i2 < length) {
                val objectOptJSONObject: JSONObject = jsonArray.getJSONObject(i2).getJSONObject("user")
                activity.items.add(
                    com.google.gson.Gson().fromJson(objectOptJSONObject.toString(), InstaUserModelDp::class.java) as InstaUserModelDp)
                i2++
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
            // Reached alike for a null response, a missing users key or an entry without a user
            // object.
            activity.requestSearchJson()
        }
    }
}
