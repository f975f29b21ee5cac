/*
 * Volley string request for the app list; its getParams returns a fixed app key and device value.
 */
package promo;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class AppListRequest extends StringRequest {
    public AppListRequest(String fileUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(fileUrl, listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        // A new map is built on each call, and both values are constants.
        Map<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("device", "7.7");
        return params;
    }
}
