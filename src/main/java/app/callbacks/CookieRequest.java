/*
 * A Volley GET request for a JSON object that sends the saved session as a cookie, with errors
 * going to the shared ErrorHandler.INSTANCE. session_id and user_id are read from PrefsManager
 * once, in the constructor, so values saved later don't affect a request that is already built.
 */
package app.callbacks;

import app.downloads.PrefsManager;
import app.instagram.feed.ErrorHandler;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

public final class CookieRequest extends JsonObjectRequest {
    public String sessionId;
    public String userId;


    public CookieRequest(BrowseActivity browseActivity, String str, Response.Listener listener) {
        // Method 0 is Volley's GET, and the null body means no JSON is posted.
        super(0, str, null, listener, ErrorHandler.INSTANCE);

        sessionId = PrefsManager.getInstance(browseActivity).getString("session_id");
        userId = PrefsManager.getInstance(browseActivity).getString("user_id");
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        // A fixed mobile-client User-Agent string is sent with every request.
        hashMap.put("User-Agent", "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420");

        // Example: userId 42 and sessionId abc give ds_user_id=42;sessionid=abc; a null field is
        // appended as the text null.
        hashMap.put("Cookie", new StringBuilder("ds_user_id=").append(this.userId).append(";sessionid=").append(this.sessionId).toString());
        return hashMap;
    }
}
