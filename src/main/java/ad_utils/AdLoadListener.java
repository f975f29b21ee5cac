/*
 * Listens to one AppLovin MAX interstitial request made while a progress dialog is on screen. A
 * successful load closes the dialog and shows the ad only if the app process is at least STARTED;
 * otherwise it skips the ad. The paths that end the ad flow (hide, display failure, skipped show
 * and most load failures) clear AdHelper.adShowing and call the optional callback's onComplete so
 * the caller can resume. The shared static AdHelper.adShowing flag is set true only just before
 * showAd.
 */
package ad_utils;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class AdLoadListener implements MaxAdListener {

    /**
     * Each handler branch dismisses this dialog except the 'a' load-failure branch, which passes
     * it on still open, and adNetwork values no branch matches.
     */
    public final Dialog dialog;
    public final MaxInterstitialAd interstitial;
    public final AdHelper.AdCallback callback;
    public final Activity activity;

    public AdLoadListener(
            Dialog dialog,
            MaxInterstitialAd interstitial,
            AdHelper.AdCallback callback,
            Activity activity
    ) {
        this.dialog = dialog;
        this.interstitial = interstitial;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        this.dialog.dismiss();

        // ProcessLifecycleOwner reflects the whole app, so the ad is shown only while the app is
        // at least STARTED; a load that finishes in the background skips the ad and completes at
        // once.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AdHelper.adShowing = true;
            this.interstitial.showAd();
        } else {
            AdHelper.adShowing = false;

            AdHelper.AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError errorcode) {
        // String.matches needs the whole value to match, so 'o_a' and 'adx' never fall into the
        // 'a' branch. The four closing branches do the same thing, and only 'a' tries another
        // load. Any other value leaves the dialog open and the callback uncalled.
        if (AdHelper.adNetwork.matches("o_a")) {
            this.dialog.dismiss();
            AdHelper.adShowing = false;

            AdHelper.AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }

        } else if (AdHelper.adNetwork.matches("f")) {
            this.dialog.dismiss();
            AdHelper.adShowing = false;

            AdHelper.AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }

        } else if (AdHelper.adNetwork.matches("g")) {
            this.dialog.dismiss();
            AdHelper.adShowing = false;

            AdHelper.AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }

        } else if (AdHelper.adNetwork.matches("a")) {
            // The dialog is not dismissed here; it and the callback are handed on unchanged to the
            // next load attempt.
            AdHelper.loadFacebookInterstitial(this.activity, this.callback, this.dialog);

        } else if (AdHelper.adNetwork.matches("adx")) {
            this.dialog.dismiss();
            AdHelper.adShowing = false;

            AdHelper.AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        this.dialog.dismiss();
        // The shared interstitial counter is reset only after an ad was really shown and closed.
        AdHelper.interstitialCounter = 0;

        System.currentTimeMillis();
        AdHelper.adShowing = false;

        AdHelper.AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError errorcode) {
        this.dialog.dismiss();
        // Nothing was seen on a display failure, so interstitialCounter is left as it was.
        AdHelper.adShowing = false;

        AdHelper.AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }
}
