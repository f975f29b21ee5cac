/*
 * Decodes the Base64 s field of a JSON response and keeps the trimmed UTF-8 text under dp_pull2 in
 * the default preferences when it is longer than one character. Either way, including when parsing
 * throws, requestWithCookieHeaders runs next on the activity.
 */
package app.callbacks

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity
import org.json.JSONObject

class PullSettingsErrorCallback(private val activity: DpDownloaderActivity) : com.android.volley.Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        val jsonObject = response as JSONObject
        try {
            val s = jsonObject.getString("s")
            var str = ""
            if (s.length > 1) {
                // Malformed Base64 throws IllegalArgumentException, which the catch routes to the
                // same follow-up request.
                val bytes: ByteArray? = Base64.decode(s.trim { it <= ' ' }, Base64.DEFAULT)
                str = String(bytes!!, Charsets.UTF_8)
            }
            if (str.isNotEmpty() && str.length > 1) {
                val editorEdit: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(activity).edit()
                val trim = str.trim { it <= ' ' }
                editorEdit.putString("dp_pull2", trim).commit()
            }
            activity.requestWithCookieHeaders()
        } catch (e: Exception) {
            activity.requestWithCookieHeaders()
        }
    }
}
