/*
 * Full-screen callback for the interstitial shown by Splash.loadAdmobInterstitial. When the ad is
 * dismissed or fails to show, it clears adShowing, then releases navigating so that
 * startNextScreen actually leaves the splash instead of returning at once. The shown event is
 * ignored.
 */
package solmedor.story.reels.video.downloader.view.activity;

import ad_utils.AdHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFullScreenListener extends FullScreenContentCallback {
   public final Splash splash;

   public SplashFullScreenListener(Splash splash) {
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
