/*
 * Listener used while showing the MAX interstitial held in AdHelper.applovinInterstitial. When the
 * ad is hidden or fails to display, it clears adShowing, calls the optional callback, drops the
 * used ad and starts AdHelper.loadInterstitial for the next one; load, click and display events
 * are ignored.
 */
package ad_utils;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxDismissListener implements MaxAdListener {

    public final AdHelper.AdCallback callback;
    public final AppCompatActivity activity;

    public MaxDismissListener(AdHelper.AdCallback callback, AppCompatActivity context) {
        this.callback = callback;
        this.activity = context;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdHelper.adShowing = false;

        // The callback runs before the slot is cleared and the reload starts, so the caller
        // resumes first; unlike the AdMob dismissal callbacks, interstitialCounter is not reset
        // here.
        AdHelper.AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }

        AdHelper.applovinInterstitial = null;
        AdHelper.loadInterstitial(this.activity);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError errorcode) {
        AdHelper.adShowing = false;

        AdHelper.AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }

        AdHelper.applovinInterstitial = null;
        AdHelper.loadInterstitial(this.activity);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }
}
