/*
 * Google Mobile Ads full-screen callback that reads its dialog and callback from an
 * AdHelper.AdPendingState. Dismissal clears adShowing, resets interstitialCounter and calls the
 * callback; a failed show instead dismisses the dialog, clears adShowing and calls the callback
 * without touching the counter.
 */
package ad_utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class PendingAdCallback extends FullScreenContentCallback {

    public final AdHelper.AdPendingState owner;

    public PendingAdCallback(AdHelper.AdPendingState owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only a failed show closes the dialog; this path does not dismiss it.
        super.onAdDismissedFullScreenContent();

        System.currentTimeMillis();

        AdHelper.adShowing = false;
        AdHelper.interstitialCounter = 0;

        AdHelper.AdCallback adCallback = this.owner.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError errorcode) {
        super.onAdFailedToShowFullScreenContent(errorcode);

        AdHelper.adShowing = false;
        this.owner.dialog.dismiss();

        AdHelper.AdCallback adCallback = this.owner.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }
}
