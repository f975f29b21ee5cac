/*
 * Volley string request for the splash screen's ad configuration. Its URL comes from a shared
 * reference at construction, and its form parameters identify the app with fixed key, platform,
 * version and device strings plus the live package name.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import solmedor.story.reels.video.downloader.view.activity.Splash;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.Map;

public final class AdConfigRequest extends StringRequest {
    public final Splash splash;

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("os", "android");
        params.put("ver", "7.6");
        String packageName = splash.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        params.put("pkg_name", packageName);
        params.put("device", "htc");
        return params;
    }

    public AdConfigRequest(Ref.ObjectRef<String> webServiceConfig, Splash splashActivity, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The reference's element is read once here; later changes to it do not alter this
        // request's URL.
        super(webServiceConfig.element, listener, errorListener);
        this.splash = splashActivity;
    }
}
