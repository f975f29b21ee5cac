/*
 * Runs the launch screen. It reads the saved language and starts the mobile ads SDK. When the
 * network is up, it queues an ad configuration request and starts a seven-second fallback timer;
 * otherwise it schedules a delayed action after three seconds. Ad loading is a waterfall across
 * AdMob app-open and interstitial loaders, Facebook Audience Network and AppLovin MAX, and each
 * failure callback picks the next loader from AdHelper.adNetwork and AdHelper.openMode. The
 * navigating flag is a shared claim: a loaded ad sets it before showing, and the dismissal and
 * show-failure callbacks clear it before calling startNextScreen, which navigates only once.
 */
package solmedor.story.reels.video.downloader.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivitySplashBinding;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.safedk.android.internal.special.SpecialsBridge;

import solmedor.story.reels.video.downloader.R;

import app.downloads.PrefsManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.listeners.AdConfigListener;
import app.listeners.AdConfigRequest;
import app.listeners.AdsInitListener;
import app.listeners.SplashEventListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import tasks.DelayedAction;

import ad_utils.AdHelper;
import ad_utils.AesDecryptor;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class Splash extends AppCompatActivity {
    public boolean adClickPending;
    /**
     * Holds the ad from the latest successful load of either app-open loader; showAppOpenAd reads
     * it and sets it back to null when another path has already begun navigating.
     */
    public AppOpenAd appOpenAd;
    /**
     * Replaced on each call of loadAppOpenAd or loadAppOpenAdFallback, so the field keeps only the
     * latest load's callback.
     */
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    /**
     * Claim flag that makes navigation happen once: startNextScreen returns at once while it is
     * true, and ad loaders set it before showing so later loads back off. Callbacks that end an ad
     * set it to false first, because otherwise startNextScreen would do nothing.
     */
    public boolean navigating;
    /**
     * Set to true once a show call has been issued; the timer then leaves navigation to that ad's
     * dismissal callback.
     */
    public boolean adShown;
    /**
     * Fallback countdown of 7000 ms, started in onCreate only on the network path; its ticks every
     * 2000 ms do nothing. On finish it navigates unless an ad was shown or another path already
     * navigated, so a slow ad chain does not keep the splash open.
     */
    public CountDownTimer splashTimer = new CountDownTimer(7000, 2000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            this.cancel();
            // Example: an ad loaded while the app was in the background, so its loader gave back
            // the claim and adShown stayed false; both flags are false here and the timer
            // navigates.
            if (!adShown && !navigating) {
                startNextScreen();
            }
        }
    };

    public static final int initialValue = 0;

    /**
     * Saved language code from preferences; an empty string means none has been chosen, and
     * startNextScreen then routes to LanguageActivity.
     */
    public String language = "";

    /**
     * Shows the app-open ad held in appOpenAd, or navigates right away when there is none.
     * Dismissal or show failure clears adShowing and the claim, then navigates.
     */
    public final void showAppOpenAd() {
        if (appOpenAd != null) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            };
            AppOpenAd appOpenAd = this.appOpenAd;
            Intrinsics.checkNotNull(appOpenAd);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // If another path already claimed navigation, the ad is dropped instead of shown.
            if (!this.navigating) {
                // Shows only while the app process is at least STARTED; otherwise nothing happens
                // here and adShown stays false, which leaves navigation to the timer.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    AppOpenAd appOpenAd2 = this.appOpenAd;
                    Intrinsics.checkNotNull(appOpenAd2);
                    appOpenAd2.show(this);
                    this.adShown = true;
                }
            } else {
                this.appOpenAd = null;
            }
        } else {
            // No ad is held, so the global showing flag is cleared before leaving.
            AdHelper.adShowing = false;
            startNextScreen();
        }
    }

    /**
     * Leaves the splash once: it logs an app event, checks the media permissions for the running
     * API level, then opens PermissionActivity, LanguageActivity or MainActivity and finishes. A
     * call made while navigating is true does nothing.
     */
    public final void startNextScreen() {
        if (!this.navigating) {
            this.navigating = true;
            try {
                // A logging exception is caught and printed, and navigation continues after it.
                AppEventsLogger eventsLogger = AppEventsLogger.newLogger(this, (String) null);
                if (!CrashShieldHandler.isObjectCrashing(eventsLogger)) {
                    try {
                        eventsLogger.logEvent("app: Passing intent of main activity", null);
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, eventsLogger);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
            }
            boolean z;
            // API 33 and up check the two media read permissions, where a result of 0 is
            // PERMISSION_GRANTED. Example: images granted and video denied give one missing entry,
            // so z is false and the permission screen opens.
            if (Build.VERSION.SDK_INT >= 33) {
                int imagesPerm = checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
                int videosPerm = checkSelfPermission("android.permission.READ_MEDIA_VIDEO");
                List missing = new ArrayList();

                if (imagesPerm != 0) {
                    missing.add("android.permission.READ_MEDIA_IMAGES");
                }

                if (videosPerm != 0) {
                    missing.add("android.permission.READ_MEDIA_VIDEO");
                }
                z = missing.isEmpty();
            } else {
                List missing = new ArrayList();
                // Below API 23 no runtime check is made, so the list stays empty and z is true.
                if (Build.VERSION.SDK_INT >= 23) {
                    int perm = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                    int perm2 = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");

                    if (perm != 0) {
                        missing.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }

                    if (perm2 != 0) {
                        missing.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                z = missing.isEmpty();
            }

            // z is true only when every permission checked for this API level is granted.
            if (!z) {
                startActivity(new Intent(this, PermissionActivity.class));
                finish();
            } else {
                Intent intent;
                // With permissions granted, an empty saved language sends the user to language
                // choice, tagged as coming from the splash; any saved value goes to MainActivity.
                if (Intrinsics.areEqual(this.language, "")) {
                    intent = new Intent(this, LanguageActivity.class);
                    intent.putExtra("from", "splash");
                } else {
                    intent = new Intent(this, MainActivity.class);
                }
                startActivity(intent);
            }

            // Runs on both branches, so the splash is finished whichever screen opens.
            finish();
        }
    }

    /**
     * Returns true only when the package has a launch intent and at least one activity resolves
     * for it with MATCH_DEFAULT_ONLY. A package without a launch intent returns false, and a null
     * name fails the not-null check.
     */
    public final boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNull(packageName);
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        Intrinsics.checkNotNullExpressionValue(list, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
        return !list.isEmpty();
    }

    /**
     * Binds the layout, loads the saved language, starts the ads SDK, and then takes either the
     * network path or the offline path.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_splash)");
        // Immersive full-screen mode
        ((ActivitySplashBinding) binding).rootLayout.setSystemUiVisibility(5895);

        // The preference value is checked as non-null and kept in language for the routing in
        // startNextScreen.
        String string = PrefsManager.getInstance(this).getString("key_prefs_lang");
        Intrinsics.checkNotNullExpressionValue(string, "getInstance(this).getStr…Utils.KEY_PREFS_LANGUAGE)");
        language = string;
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        // The shared ad flags start as not initialized and as an ad showing; the loaders and ad
        // callbacks clear adShowing later.
        AdHelper.adsInitialized = false;
        AdHelper.adShowing = true;
        MobileAds.initialize(this, AdsInitListener.INSTANCE);
        if (AdHelper.isNetworkAvailable(this)) {
            RequestQueue queue = Volley.newRequestQueue(this);
            // A Ref wrapper holds the config key for the request. If decryption throws, the stored
            // string stays in place and is passed on as it is.
            Ref.ObjectRef<String> googleig = new Ref.ObjectRef<>();
            googleig.element = "451FD5C49E52CFAAD8C3E9A6BC864CFAA0332DF25E023472C4BE7CA877796AE0AB3C600FB1DFA6A33D81A54B4AFBCF66";
            try {
                googleig.element = AesDecryptor.decrypt("451FD5C49E52CFAAD8C3E9A6BC864CFAA0332DF25E023472C4BE7CA877796AE0AB3C600FB1DFA6A33D81A54B4AFBCF66");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The configuration request gets this activity together with an AdConfigListener and a
            // SplashEventListener, both bound to it.
            queue.add(new AdConfigRequest(googleig, this, new AdConfigListener(this, this), new SplashEventListener(this, 0)));
            // Clear the disk cache
            queue.getCache().clear();
            // The timer runs only on this path, so it guards the wait for the config and ad chain.
            splashTimer.start();
        } else {
            // Offline, no config request or timer is started; a DelayedAction bound to this
            // activity runs on the main thread after 3000 ms.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedAction(this, 2), 3000L);
        }
    }

    /**
     * Loads an AdMob app-open ad with the admobRewardedInterstitialId unit and shows it as soon as
     * it loads. On failure: "o_g" ends the chain and navigates, "g" and "adx" go to Facebook, and
     * "f" and "a" go to the AdMob interstitial or the fallback app-open loader depending on
     * openMode. Other values start no further load.
     */
    public final void loadAppOpenAd() {
        appOpenLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ap) {
                Intrinsics.checkNotNullParameter(ap, "ap");
                super.onAdLoaded(ap);
                appOpenAd = ap;
                // The global flag marks an ad as on screen before showAppOpenAd runs.
                AdHelper.adShowing = true;
                showAppOpenAd();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                if (AdHelper.adNetwork.equals("o_g")){
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                } else if (AdHelper.adNetwork.equals("f")) {
                    if (AdHelper.openMode.equals("inter"))
                        loadInterstitialAd();
                    else {
                        loadAppOpenAdFallback();
                    }
                } else if (AdHelper.adNetwork.equals("g")){
                    loadFacebookInterstitial();
                } else if (AdHelper.adNetwork.equals("a")) {
                    if (AdHelper.openMode.equals("inter"))
                        loadInterstitialAd();
                    else
                        loadAppOpenAdFallback();
                } else if (AdHelper.adNetwork.equals("adx")) {
                    loadFacebookInterstitial();
                }
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
        AppOpenAd.load(this, AdHelper.admobRewardedInterstitialId, request, 1, appOpenLoadCallback);
    }

    /**
     * Works like loadAppOpenAd but uses the placeholderAdId unit and its own failure routing.
     * Trace for adNetwork "adx" with openMode not "inter": loadAdByType calls this loader; its
     * failure calls loadAppOpenAd, whose failure calls loadFacebookInterstitial, whose error calls
     * loadMaxInterstitial, whose load failure navigates.
     */
    public final void loadAppOpenAdFallback() {
        appOpenLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ap) {
                Intrinsics.checkNotNullParameter(ap, "ap");
                super.onAdLoaded(ap);
                appOpenAd = ap;
                AdHelper.adShowing = true;
                showAppOpenAd();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                // "o_adx" and "a" end the chain here, "f" and "g" try MAX, and "adx" picks an
                // AdMob loader by openMode.
                if (AdHelper.adNetwork.equals("o_adx")){
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                } else if (AdHelper.adNetwork.equals("f")) {
                    loadMaxInterstitial();
                } else if (AdHelper.adNetwork.equals("a")) {
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                } else if (AdHelper.adNetwork.equals("g")) {
                    loadMaxInterstitial();
                } else if (AdHelper.adNetwork.equals("adx")) {
                    if (AdHelper.openMode.equals("inter"))
                        loadAdmobInterstitial();
                    else
                        loadAppOpenAd();
                }
            }


        };

        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
        AppOpenAd.load(this, AdHelper.placeholderAdId, request, 1, appOpenLoadCallback);
    }

    /**
     * Loads an AppLovin MAX interstitial with backupAdId. An empty id skips MAX and goes straight
     * to loadAppOpenAd with adShowing cleared.
     */
    public final void loadMaxInterstitial() {
        if (!Intrinsics.areEqual(AdHelper.backupAdId, "")) {
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(AdHelper.backupAdId, this);
            interstitialAd.setListener(new  MaxAdListener() {
                @Override
                public void onAdHidden(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    // The first load to finish claims navigation; a load that arrives after
                    // another path claimed it destroys its ad instead of showing it.
                    if (!navigating) {
                        navigating = true;
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            AdHelper.adShowing = true;
                            interstitialAd.showAd();
                            adShown = true;
                        } else {
                            // Not shown: the claim is given back, so the timer can still navigate.
                            navigating = false;
                        }
                    } else {
                        interstitialAd.destroy();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    Intrinsics.checkNotNullParameter(error, "error");
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                }


                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                    Intrinsics.checkNotNullParameter(error, "error");
                    error.toString();
                    // This listener never claimed navigation, because the load failed. "a" moves
                    // on to Facebook, and the other listed values clear adShowing and navigate.
                    if (AdHelper.adNetwork.equals("o_a")){
                        AdHelper.adShowing = false;
                        startNextScreen();
                    } else if (AdHelper.adNetwork.equals("f")) {
                        AdHelper.adShowing = false;
                        startNextScreen();
                    } else if (AdHelper.adNetwork.equals("g")) {
                        AdHelper.adShowing = false;
                        startNextScreen();
                    } else if (AdHelper.adNetwork.equals("a")) {
                        loadFacebookInterstitial();
                    } else if (AdHelper.adNetwork.equals("adx")) {
                        AdHelper.adShowing = false;
                        startNextScreen();
                    }
                }
            });
            interstitialAd.loadAd();
        } else {
            AdHelper.adShowing = false;
            loadAppOpenAd();
        }
    }

    /**
     * Loads an AdMob interstitial with the admobRewardedId unit. Failure goes to MAX for "f" and
     * to Facebook for "g", and ends the chain with navigation for any other value.
     */
    public final void loadInterstitialAd() {
        AdHelper.adShowing = true;
        AdRequest searchRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(searchRequest, "Builder().build()");
        InterstitialAd.load(this, AdHelper.admobRewardedId, searchRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                if (!navigating) {
                    navigating = true;
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        SpecialsBridge.interstitialAdShow(interstitialAd, Splash.this);
                        adShown = true;
                    } else {
                        // Not shown: the claim is given back, so the timer can still navigate.
                        navigating = false;
                    }
                }

                // SplashAdCallback clears adShowing, releases the claim and navigates when this ad
                // is dismissed or fails to show.
                interstitialAd.setFullScreenContentCallback(new SplashAdCallback(Splash.this));

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                if (AdHelper.adNetwork.equals("f")) {
                    loadMaxInterstitial();
                } else if (AdHelper.adNetwork.equals("g")) {
                    loadFacebookInterstitial();
                } else {
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                }

            }
        });
    }

    /**
     * Loads a Facebook Audience Network interstitial with extraAdId. On error, "o_f" ends the
     * chain, "adx" tries MAX, and "f", "g" and "a" move to an AdMob loader chosen by openMode.
     */
    public final void loadFacebookInterstitial() {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, AdHelper.extraAdId);
        InterstitialAdListener listener = new InterstitialAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                if (!navigating) {
                    navigating = true;
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        AdHelper.adShowing = true;
                        adShown = true;
                        interstitialAd.show();
                    } else {
                        // Not shown: the claim is given back, so the timer can still navigate.
                        navigating = false;
                    }
                } else {
                    interstitialAd.destroy();
                }
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(adError, "adError");

                if (AdHelper.adNetwork.equals("o_f")){
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                } else if (AdHelper.adNetwork.equals("f")) {
                    if (AdHelper.openMode.equals("inter"))
                        loadAdmobInterstitial();
                    else
                        loadAppOpenAd();
                } else if (AdHelper.adNetwork.equals("g")){
                    // For "g" the fallback differs from "f" and "a": it uses loadInterstitialAd or
                    // loadAppOpenAdFallback instead of loadAdmobInterstitial or loadAppOpenAd.
                    if (AdHelper.openMode.equals("inter"))
                        loadInterstitialAd();
                    else
                        loadAppOpenAdFallback();
                } else if (AdHelper.adNetwork.equals("a")) {
                    if (AdHelper.openMode.equals("inter"))
                        loadAdmobInterstitial();
                    else
                        loadAppOpenAd();
                } else if (AdHelper.adNetwork.equals("adx")) {
                    loadMaxInterstitial();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Dismissal releases the claim taken in onAdLoaded so that startNextScreen can
                // proceed.
                navigating = false;
                startNextScreen();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }
        };
        // The listener is attached through the load config; loading starts here and results arrive
        // in the callbacks above.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Loads an AdMob interstitial with the admobOpenId unit. Its failure routing matches
     * loadAppOpenAd: "o_g" stops, "g" and "adx" go to Facebook, and "f" and "a" choose by
     * openMode.
     */
    public final void loadAdmobInterstitial(){
        AdHelper.adShowing = true;
        AdRequest searchRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdHelper.admobOpenId, searchRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                if (!navigating) {
                    navigating = true;
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        SpecialsBridge.interstitialAdShow(interstitialAd, Splash.this);
                        adShown = true;
                    } else {
                        // Not shown: the claim is given back, so the timer can still navigate.
                        navigating = false;
                    }
                }

                // SplashFullScreenListener ends the ad by clearing adShowing and the claim, then
                // navigates.
                interstitialAd.setFullScreenContentCallback(new SplashFullScreenListener(Splash.this));

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                if (AdHelper.adNetwork.equals("o_g")){
                    AdHelper.adShowing = false;
                    navigating = false;
                    startNextScreen();
                } else if (AdHelper.adNetwork.equals("f")) {
                    if (AdHelper.openMode.equals("inter"))
                        loadInterstitialAd();
                    else
                        loadAppOpenAdFallback();
                } else if (AdHelper.adNetwork.equals("g")){
                    loadFacebookInterstitial();
                } else if (AdHelper.adNetwork.equals("a")) {
                    if (AdHelper.openMode.equals("inter"))
                        loadInterstitialAd();
                    else
                        loadAppOpenAdFallback();
                } else if (AdHelper.adNetwork.equals("adx")) {
                    loadFacebookInterstitial();
                }
            }
        });
    }

    // Starts the ad chain with the network configured in AdHelper.adNetwork
    public final void loadAdByType() {
        // Each "o_" value starts at the same loader as its plain value. When that first loader
        // fails, the "o_" value navigates instead of moving on. A value that matches none of these
        // requests no ad.
        if (AdHelper.adNetwork.equals("f") || AdHelper.adNetwork.equals("o_f")){
            loadFacebookInterstitial();
        } else if (AdHelper.adNetwork.equals("g") || AdHelper.adNetwork.equals("o_g")){
            if (AdHelper.openMode.equals("inter"))
                loadAdmobInterstitial();
            else
                loadAppOpenAd();
        } else if (AdHelper.adNetwork.equals("a") || AdHelper.adNetwork.equals("o_a")) {
            // Trace for "a" with openMode "inter" and a non-empty backupAdId: MAX fails, then
            // Facebook is tried, then loadAdmobInterstitial, then loadInterstitialAd, whose
            // failure navigates.
            loadMaxInterstitial();
        } else if (AdHelper.adNetwork.equals("adx") || AdHelper.adNetwork.equals("o_adx")) {
            if (AdHelper.openMode.equals("inter"))
                loadInterstitialAd();
            else
                loadAppOpenAdFallback();
        }
    }

    /**
     * Back presses are ignored while the splash runs, so only navigation or the timer leaves the
     * screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
