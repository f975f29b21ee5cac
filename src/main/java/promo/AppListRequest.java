package promo;

import h3.q;

import i3.l_2;

import java.util.HashMap;
import java.util.Map;

public final class AppListRequest extends l_2 {
    public AppListRequest(String fileUrl, q.b_2 listener, q.a_2 errorListener) {
        super(fileUrl, listener, errorListener);
    }

    @Override
    public final Map<String, String> i() {
        // A fresh map with two fixed entries is built on every call.
        Map<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("device", "7.7");
        return params;
    }
}
