package promo;

import android.content.Context;
import android.view.View;

import solmedor.story.reels.video.downloader.More_App.PlayStoreActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AppListResponseListener implements Response.Listener<String> {
    public final PlayStoreActivity activity;
    public final Context context;

    public AppListResponseListener(PlayStoreActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // Any bad JSON or missing key jumps to the empty catch, and onAppsLoaded is not called.
            // Entries of this response join the shared list only once the whole response is read.
            JSONObject json = new JSONObject(response);
            JSONArray data = json.getJSONArray("data");
            List<AppInfo> parsed = new ArrayList<>();
            // Appends to PromoData.apps without clearing it, so each call adds its entries on top
            // of earlier ones.
            for (int i = 0; i < data.length(); i++) {
                JSONObject appObj = data.getJSONObject(i);
                AppInfo appInfo = new AppInfo();
                appInfo.packageName = appObj.getString("package_name");
                appInfo.link = appObj.getString("app_link");
                // Read but not stored; a missing key still fails the parse.
                appObj.getString("native_banner");

                appInfo.icon = appObj.getString("native_icon");
                appInfo.title = appObj.getString("native_title");
                appInfo.description = appObj.getString("native_desc");
                // The host app's own package is left out of the list.
                if (!context.getPackageName().equals(appInfo.packageName)) {
                    parsed.add(appInfo);
                }

            }
            PromoData.apps.addAll(parsed);
            // Visibility follows the whole shared list, not just this response.
            if (PromoData.apps.isEmpty()) {
                activity.appsView.setVisibility(View.GONE);
            } else {
                activity.appsView.setVisibility(View.VISIBLE);
            }
            activity.onAppsLoaded();

        } catch (JSONException jExp) {
        }
    }
}
