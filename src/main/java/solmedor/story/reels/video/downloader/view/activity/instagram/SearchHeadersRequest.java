/*
 * A Volley JSON GET request for DpDownloaderActivity that reads the stored user_id and session_id
 * from PrefsManager each time headers are built. It sends them as a Cookie header along with a
 * fixed mobile User-Agent, a charset and a JSON Accept header.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.preference.PreferenceManager;

import app.downloads.PrefsManager;

import com.android.volley.Response;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;


import com.android.volley.toolbox.JsonObjectRequest;

public final class SearchHeadersRequest extends JsonObjectRequest {
    public final DpDownloaderActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt on each call, so values saved to preferences since the request was
        // created are still picked up.
        Map<String, String> headers = new HashMap<>();


        PreferenceManager.getDefaultSharedPreferences(this.activity);



        String Session_id_txt = PrefsManager.getInstance(this.activity).getString("session_id");
        Intrinsics.checkNotNullExpressionValue(Session_id_txt, "getInstance(this@DpDownl\u2026ing(SharePrefs.SESSIONID)");
        String user_id = PrefsManager.getInstance(this.activity).getString("user_id");
        Intrinsics.checkNotNullExpressionValue(user_id, "getInstance(this@DpDownl\u2026String(SharePrefs.USERID)");
        // With user_id "42" and session_id "abc" this gives "ds_user_id=42;sessionid=abc"; empty
        // stored values still produce the header, just with blank fields.
        headers.put("Cookie", "ds_user_id=" + user_id + ";sessionid=" + Session_id_txt);
        // The four arguments fill the four %s slots in order; the result is fixed apart from them.
        String format = String.format("Instagram 155.0.0.37.107 Android (%s/%s; 640dpi; 1440x2560; %s; %s; hero2lte; samsungexynos8890; en_US)", Arrays.copyOf(new Object[]{"23", "6.0.1", "samsung", ""}, 4));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        headers.put("User-Agent", format);
        headers.put("Charset", "UTF-8");
        headers.put("Accept", "application/json");
        return headers;
    }

    public SearchHeadersRequest(String str, DpDownloaderActivity dpDownloaderActivity, JSONObject jSONObject, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET; the activity is kept so getHeaders can reach PrefsManager.
        super(0, str, jSONObject, responseListener, errorListener);
        this.activity = dpDownloaderActivity;
    }
}
