package app.data;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ad_utils.AdHelper;
import solmedor.story.reels.video.downloader.R;
import metrics.MetricsReport;

import java.util.Map;
import java.util.Objects;

/**
 * Serves two unrelated callbacks, and the four fields mean something different in each. For apply
 * they are the store, the SQL text, the map and the report builder. For onNativeAdLoaded they are
 * the loading placeholder, the container, the activity and the ad view.
 */
public final class NativeAdBinder implements EventDatabase.Operation, NativeAd.OnNativeAdLoadedListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public NativeAdBinder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply(Object obj) {
        EventDatabase store = (EventDatabase) this.first;
        String str = (String) this.second;
        Map linkedHashMap = (Map) this.third;
        MetricsReport.Builder PartialTypeInformationSnapshotBuilder = (MetricsReport.Builder) this.fourth;
        Objects.requireNonNull(store);
        // Runs the SQL text with no bind arguments, so it must contain no "?" placeholders.
        return (MetricsReport) EventDatabase.withCursor(((SQLiteDatabase) obj).rawQuery(str, new String[0]), new MetricsReader(store, linkedHashMap, PartialTypeInformationSnapshotBuilder));
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        RelativeLayout loreAd = (RelativeLayout) this.first;
        FrameLayout adContainer = (FrameLayout) this.second;
        Activity activity = (Activity) this.third;
        NativeAdView adView = (NativeAdView) this.fourth;
        // Hides the loading placeholder (GONE) before the ad appears.
        loreAd.setVisibility(8);
        System.currentTimeMillis();
        Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        adContainer.startAnimation(loadAnimation);
        // Clears the container first so it never holds more than one ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdHelper.bindAdmobNativeAd(nativeAd, adView);
    }
}
