/*
 * Shows an app-open ad whenever the app as a whole comes to the foreground. It listens to two
 * lifecycles: the activity callbacks track the current activity, and the process-wide onStart
 * shows a loaded ad in that activity. If no ad is loaded at that moment, onStart only starts a
 * fetch, so the ad appears on a later return rather than at once. At most one ad is held, kept in
 * appOpenAd until it is replaced or cleared.
 */
package solmedor.story.reels.video.downloader.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ad_utils.AdHelper;
import ad_utils.AppOpenCallback;

/**
 * Shows an AdMob app-open ad when the app comes back to the foreground, and fetches the next one
 * after it is dismissed (AppOpenCallback).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Static, so code outside this instance can see it; while it is true, onStart shows nothing.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    /**
     * The activity most recently started or resumed; null before the first one and after that one
     * is destroyed.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // Does nothing when an ad is already held, no ad unit id is set, or there is no activity
        // to load with.
        if (appOpenAd != null || AdHelper.admobOpenId.isEmpty() || currentActivity == null) {
            return;
        }
        AppOpenAd.load(currentActivity, AdHelper.admobOpenId, new AdRequest.Builder().build(), 1,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        appOpenAd = null;
                    }
                });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Skips showing while another ad of any kind is on screen, or before any activity exists.
        if (isShowingAd || AdHelper.adShowing || currentActivity == null) {
            return;
        }
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is still the current one, so destroying an
        // older activity leaves a newer one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
