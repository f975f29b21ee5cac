/*
 * A Volley GET request for a JSON object that sends the stored session cookie with a fixed mobile
 * User-Agent and reports failures to the shared ErrorHandler instance. The session and user ids
 * are read from preferences once, at construction, so later changes to the stored values do not
 * reach a request already built.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

import java.util.HashMap;
import java.util.Map;

import app.instagram.feed.ErrorHandler;
import app.downloads.PrefsManager;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class CookieAuthRequest extends JsonObjectRequest {
    public String sessionId;
    public String userId;

    // Authenticates the request with the stored session cookie
    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("User-Agent", "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420");
        // A missing stored value is concatenated as the text null.
        String cookie = "ds_user_id=" + userId + ";sessionid=" + sessionId;
        map.put("Cookie", cookie);
        return map;
    }

    public CookieAuthRequest(InstagramActivity activity, String requestUrl, Response.Listener listener) {
        // Method 0 is GET in Volley, and the null body means no JSON is sent.
        super(0, requestUrl, null, listener, ErrorHandler.instance);
        this.sessionId = PrefsManager.getInstance(activity).getString("session_id");
        this.userId = PrefsManager.getInstance(activity).getString("user_id");
    }
}
