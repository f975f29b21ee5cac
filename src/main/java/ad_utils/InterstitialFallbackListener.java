/*
 * Watches a MAX interstitial loaded in the background. A successful load publishes the ad in
 * AdHelper.applovinInterstitial for later showing; a failed load falls back to
 * AdHelper.loadAdmobInterstitialAlt only when adNetwork is exactly 'a'. Display and click events
 * are ignored.
 */
package ad_utils;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialFallbackListener implements MaxAdListener {

    public final MaxInterstitialAd ad;
    public final Activity activity;

    public InterstitialFallbackListener(MaxInterstitialAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Stores the MaxInterstitialAd held by this listener rather than the MaxAd argument,
        // because showAd is called on the wrapper.
        AdHelper.applovinInterstitial = this.ad;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // String.matches compares the whole value, so 'o_a', 'f' and 'g' do nothing here, and any
        // value other than 'a' ends without another load.
        if (!AdHelper.adNetwork.matches("o_a")
                && !AdHelper.adNetwork.matches("f")
                && !AdHelper.adNetwork.matches("g")) {

            if (AdHelper.adNetwork.matches("a")) {
                AdHelper.loadAdmobInterstitialAlt(this.activity);

            } else {
                AdHelper.adNetwork.matches("adx");
            }
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
