/*
 * Google Mobile Ads full-screen callback that reads its dialog and callback from an
 * AdHelper.AdDialogState. On dismissal it clears AdHelper.adShowing, resets interstitialCounter
 * and calls the callback; when showing fails it dismisses the dialog, clears adShowing and calls
 * the callback, but leaves the counter unchanged.
 */
package ad_utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class DialogAdCallback extends FullScreenContentCallback {

    public final AdHelper.AdDialogState owner;

    public DialogAdCallback(AdHelper.AdDialogState owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dialog is not dismissed on this path, only when showing fails.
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
