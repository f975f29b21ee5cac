/*
 * A JSON GET request for the full-screen post screen that records the HTTP status of each response
 * or error in the activity's statusCode field. Headers are built on each call from the stored
 * session id. Without an id, only an empty session cookie is sent. With one, the id goes into the
 * cookie, and a browser user agent is added when the flag given at construction is false.
 */
package app.callbacks;

import app.downloads.PrefsManager;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class FullScreenPostRequest extends JsonObjectRequest {
    public final FullScreenViewPostActivity activity;
    public final boolean addUserAgent;

    public FullScreenPostRequest(String str, FullScreenViewPostActivity fullScreenViewPostActivity, boolean isInstagram, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Method 0 is GET in Volley, and the null body means no JSON is posted.
        super(0, str, null, responseListener, errorListener);
        this.activity = fullScreenViewPostActivity;
        this.addUserAgent = isInstagram;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // The status is stored before parsing, so it is set even when the body then fails to
        // parse.
        activity.statusCode = response.statusCode;
        return super.parseNetworkResponse(response);
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        // If the error has no network response, statusCode is reset to 0, its starting value, and
        // the error still passes through unchanged.
        try {
            activity.statusCode = volleyError.networkResponse.statusCode;
        } catch (Exception exc) {
            activity.statusCode = 0;
            exc.printStackTrace();
        }
        return volleyError;
    }

    @Override
    public final Map<String, String> getHeaders() {
        String string = PrefsManager.getInstance(activity).getString("session_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getInstance(this@FullScr\u2026ing(SharePrefs.SESSIONID)");
        boolean z = true;
        // An empty stored session id selects the empty-cookie header set below.
        if (string.length() == 0) {
            z = false;
        }
        if (!z) {
            HashMap<String, String> emptySessionMap = new HashMap<>();
            emptySessionMap.put("Cookie", "ds_user_id=;sessionid=");
            return emptySessionMap;
        }
        HashMap hashMap = new HashMap();
        // The flag comes from the isInstagram argument, and the user agent is added only when it
        // is false.
        if (!addUserAgent) {
            hashMap.put("User-Agent",
                    "Mozilla/95.2.0 (Linux; Android 12.0; Galaxy Nexus Build/JRO03C) AppleWebKit/537.36 (KHTML, like Gecko) Version/8.0 Chrome/97.0.4692.70 Mobile Safari/537.36");
        }
        hashMap.put("Cookie", ("ds_user_id=;sessionid=" + string));
        return hashMap;
    }
}
