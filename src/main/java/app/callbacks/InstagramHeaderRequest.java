/*
 * A JSON GET request that sends a fixed mobile-app user agent and a cookie carrying the stored
 * user id and session id. Both values are read from preferences once, in the constructor, so later
 * changes to the stored session do not affect a request already built. Failures go to the shared
 * error handler.
 */
package app.callbacks;

import app.downloads.PrefsManager;
import app.instagram.feed.ErrorHandler;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class InstagramHeaderRequest extends JsonObjectRequest {
    public String sessionId;
    public String userId;

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> map = new HashMap<>();
        map.put("User-Agent", "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420");
        // Produces ds_user_id=<userId>;sessionid=<sessionId>; for example, ids 42 and abc give
        // ds_user_id=42;sessionid=abc.
        map.put("Cookie", ("ds_user_id=" + this.userId + ";sessionid=" + this.sessionId));
        return map;
    }

    public InstagramHeaderRequest(FullScreenViewPostActivity activity, String str, Response.Listener<JSONObject> responseListener) {
        super(0, str, null, responseListener, ErrorHandler.instance);
        String string = PrefsManager.getInstance(activity).getString("session_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getInstance(this@FullScr…ing(SharePrefs.SESSIONID)");
        this.sessionId = string;
        String string2 = PrefsManager.getInstance(activity).getString("user_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getInstance(this@FullScr…String(SharePrefs.USERID)");
        this.userId = string2;
    }
}
