/*
 * Full-screen callback for the interstitial shown by Splash.loadInterstitialAd. When the ad is
 * dismissed or fails to show, it clears adShowing, releases the splash's navigation claim and
 * calls startNextScreen, which would otherwise return at once because the claim is still held.
 */
package solmedor.story.reels.video.downloader.view.activity;

import ad_utils.AdHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback extends FullScreenContentCallback {
   public final Splash splash;

   public SplashAdCallback(Splash splash) {
      this.splash = splash;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      AdHelper.adShowing = false;
      this.splash.navigating = false;
      this.splash.startNextScreen();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      AdHelper.adShowing = false;
      this.splash.navigating = false;
      this.splash.startNextScreen();
   }

   @Override
   public void onAdShowedFullScreenContent() {
   }
}
