/*
 * A Volley GET request for BrowseActivity that sends the saved session cookie and records each
 * response's HTTP status in the activity's retryCount. Volley calls parseNetworkResponse and
 * parseNetworkError before it hands the result to the listeners, so those listeners can read the
 * status. The session id is read from PrefsManager on each getHeaders call, so a session saved
 * after construction is still used.
 */
package app.callbacks;

import app.downloads.PrefsManager;
import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SessionCookieRequest extends JsonObjectRequest {
    public final BrowseActivity activity;
    /**
     * When false and a session id is saved, getHeaders adds a mobile browser User-Agent; when
     * true, it adds no User-Agent.
     */
    public final boolean useMobileAgent;

    public SessionCookieRequest(String url, BrowseActivity browseActivity, boolean useMobileAgent, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(0, url, null, listener, errorListener);
        activity = browseActivity;
        this.useMobileAgent = useMobileAgent;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Runs before the listener receives the parsed JSON, so the listener sees this response's
        // status, for example 200.
        activity.retryCount = networkResponse.statusCode;
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        try {
            // An error with no networkResponse makes this throw. The exception is printed and retryCount is
            // reset to 0, its starting value.
            activity.retryCount = volleyError.networkResponse.statusCode;
        } catch (Exception e) {
            activity.retryCount = 0;
            e.printStackTrace();
        }
        return volleyError;
    }

    @Override
    public final Map<String, String> getHeaders() {
        String str = PrefsManager.getInstance(activity).getString("session_id");
        // A null session id throws here, so PrefsManager must return a string, which may be empty.
        Intrinsics.checkNotNullExpressionValue(str, "sessionid");
        // With an empty session id the cookie is sent with no User-Agent, whatever useMobileAgent
        // says, and the header reads ds_user_id=;sessionid= with both values empty.
        if (str.length() == 0) {
            Map<String, String> headers = new HashMap();
            headers.put("Cookie", "ds_user_id=" + ';' + "sessionid=" + str);

            return headers;
        }

        Map<String, String> headers = new HashMap();
        if (!this.useMobileAgent) {
            headers.put("User-Agent", "Mozilla/95.2.0 (Linux; Android 12.0; Galaxy Nexus Build/JRO03C) AppleWebKit/537.36 (KHTML, like Gecko) Version/8.0 Chrome/97.0.4692.70 Mobile Safari/537.36");
        }
        // ds_user_id is always empty in this header; for example, session abc gives
        // ds_user_id=;sessionid=abc.
        headers.put("Cookie", "ds_user_id=" + ';' + "sessionid=" + str);
        return headers;
    }
}
