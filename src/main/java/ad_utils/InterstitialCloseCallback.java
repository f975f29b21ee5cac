/*
 * Full-screen callback for the interstitial held in AdHelper.admobInterstitial. Whether the ad is
 * dismissed or fails to show, it clears that slot, requests the next ad with
 * AdHelper.loadInterstitial, clears adShowing and calls the optional callback; only a real
 * dismissal also resets interstitialCounter.
 */
package ad_utils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCloseCallback extends FullScreenContentCallback {

    public final AppCompatActivity activity;
    public final AdHelper.AdCallback callback;

    public InterstitialCloseCallback(AppCompatActivity activity, AdHelper.AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        // The used ad is cleared before the reload starts, so the slot never points at an ad that
        // has already been shown.
        AdHelper.admobInterstitial = null;

        System.currentTimeMillis();

        AdHelper.loadInterstitial(this.activity);
        AdHelper.interstitialCounter = 0;
        AdHelper.adShowing = false;

        // The callback runs last, after the next ad has already been requested and the shared
        // flags reset.
        AdHelper.AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError errorcode) {
        super.onAdFailedToShowFullScreenContent(errorcode);

        AdHelper.admobInterstitial = null;
        AdHelper.loadInterstitial(this.activity);
        AdHelper.adShowing = false;

        AdHelper.AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }
}
