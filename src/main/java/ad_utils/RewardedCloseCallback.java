/*
 * Full-screen callback for the ad kept in AdHelper.backupInterstitial. On dismissal or a failed
 * show it clears that slot, requests the next ad with AdHelper.loadInterstitial, clears adShowing
 * and calls the optional callback; only a dismissal also resets interstitialCounter.
 */
package ad_utils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedCloseCallback extends FullScreenContentCallback {

    public final AppCompatActivity activity;
    public final AdHelper.AdCallback callback;

    public RewardedCloseCallback(AppCompatActivity activity1, AdHelper.AdCallback adCallback) {
        this.activity = activity1;
        this.callback = adCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        // The slot is cleared before the reload, so it never points at an ad that has already been
        // shown.
        AdHelper.backupInterstitial = null;
        System.currentTimeMillis();

        AdHelper.loadInterstitial(this.activity);
        AdHelper.interstitialCounter = 0;
        AdHelper.adShowing = false;

        AdHelper.AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError errorcode) {
        super.onAdFailedToShowFullScreenContent(errorcode);

        AdHelper.backupInterstitial = null;
        AdHelper.loadInterstitial(this.activity);
        AdHelper.adShowing = false;

        // A failed show still completes the callback, so the caller goes on even though no ad
        // appeared.
        AdHelper.AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }
}
