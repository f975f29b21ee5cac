/*
 * Handles the result of a Google Mobile Ads interstitial load. A loaded ad is kept in
 * AdHelper.backupInterstitial only while the app process is at least STARTED. A failed load picks
 * a fallback by the exact value of AdHelper.adNetwork: 'f' and 'g' start a MAX interstitial that
 * InterstitialFallbackListener publishes on success, 'adx' calls
 * AdHelper.loadAdmobInterstitialAlt, and 'o_adx', 'a' or any other value load nothing.
 */
package ad_utils;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Activity activity;

    public InterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        super.onAdLoaded(ad);

        // An ad that finishes loading while the app is in the background is dropped, not stored.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AdHelper.backupInterstitial = ad;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorcode) {
        super.onAdFailedToLoad(errorcode);

        // 'o_adx' is tested first and skips every fallback; matches needs the whole string, so it
        // never overlaps 'adx'.
        if (!AdHelper.adNetwork.matches("o_adx")) {
            if (AdHelper.adNetwork.matches("f")) {
                Activity genericActivity = this.activity;
                // The new MAX ad is not stored here; its listener copies it into
                // AdHelper.applovinInterstitial only on onAdLoaded, so a failed fallback leaves
                // that slot unchanged.
                MaxInterstitialAd interstitialAd =
                        new MaxInterstitialAd(AdHelper.applovinInterstitialId, genericActivity);

                // The listener is attached before loadAd so the load result has a handler.
                interstitialAd.setListener(
                        new InterstitialFallbackListener(interstitialAd, genericActivity)
                );

                interstitialAd.loadAd();

            } else if (AdHelper.adNetwork.matches("g")) {
                Activity genericActivity = this.activity;
                MaxInterstitialAd interstitialAd =
                        new MaxInterstitialAd(AdHelper.applovinInterstitialId, genericActivity);

                interstitialAd.setListener(
                        new InterstitialFallbackListener(interstitialAd, genericActivity)
                );

                interstitialAd.loadAd();

            } else if (AdHelper.adNetwork.matches("a")) {
                // Nothing is loaded for this network.

            } else if (AdHelper.adNetwork.matches("adx")) {
                AdHelper.loadAdmobInterstitialAlt(this.activity);
            }
        }
    }
}
