/*
 * Routes the app's ad requests through one static class. It picks a first loader from the
 * adNetwork code, and when a load fails it walks a fixed waterfall across AdMob, AppLovin MAX and
 * Facebook loaders. Screens call showAd or showInterstitial to run an action behind an
 * interstitial, and loadBannerAd or loadNativeAd to fill a container. Each failure listener
 * re-reads adNetwork to pick the next loader, and the banner and native chains end by hiding the
 * slot. All state lives in public static fields shared by every screen: unit ids, colour strings,
 * the interstitial counter and interval, preloaded interstitials and the adShowing flag.
 */
package ad_utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.safedk.android.internal.special.SpecialsBridge;

import solmedor.story.reels.video.downloader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.NativeAdBinder;

public final class AdHelper {
    public static boolean adsInitialized = false;
    /**
     * Gate read by showInterstitial, loadNativeAd and loadBannerAd. While it is false, no
     * interstitial is shown, and banner and native slots are hidden without any request.
     */
    public static boolean interstitialEnabled = false;
    /**
     * Set true just before a show call and false whenever the gated action runs without a visible
     * ad. The Facebook dismiss listener also resets it after its ad closes.
     */
    public static boolean adShowing = false;
    /**
     * Number of showInterstitial calls after each reset that pass without an ad. With 2, calls one
     * and two run the action directly, and the third is the first that may show an ad.
     */
    public static int interstitialInterval = 2;
    /**
     * Incremented once per showInterstitial call that finds a network. Reset to 0 when a Facebook
     * interstitial is dismissed.
     */
    public static int interstitialCounter = 0;
    public static int adCounter = 0;
    /**
     * Only the exact spellings on, On and ON select on-demand loading in showInterstitial. Any
     * other value, oN included, uses the preloaded interstitials.
     */
    public static String adsSwitch = "on";
    public static String privacyUrl = "https://privacy.example/policy";
    /**
     * Network code read at the start of every load and again on every failure. The plain codes f,
     * g, a and adx walk a waterfall of further loaders. The o_-prefixed forms start at the same
     * first loader but stop when it fails, in the banner and native chains and in the AdMob and
     * Facebook interstitial chains.
     */
    public static String adNetwork = "f";
    public static String openMode = "open";
    /**
     * Most recent AppLovin native ad. Because the field is static, each successful
     * loadApplovinNative destroys the ad stored by the previous success from any call, then stores
     * its own.
     */
    public static MaxAd lastNativeAd = null;
    /**
     * Colour strings parsed with Color.parseColor by the native loaders. An unparsable or null
     * value sends that loader to the hard-coded defaults in its catch block.
     */
    public static String bodyTextColor = "#000000";
    public static String headlineColor = "#000000";
    /**
     * Preloaded interstitial slots, read only when the ads switch is off. showInterstitial tries
     * admobInterstitial first, then applovinInterstitial, then backupInterstitial.
     * loadAdmobInterstitialAlt is the loader here that fills admobInterstitial.
     */
    public static InterstitialAd admobInterstitial = null;
    public static MaxInterstitialAd applovinInterstitial = null;
    public static InterstitialAd backupInterstitial = null;
    public static String placeholderAdId = "";
    /**
     * Ad unit ids, empty until assigned. Each loader reads its id when it builds the request, so a
     * change takes effect on the next load.
     */
    public static String admobInterstitialId = "";
    public static String admobRewardedId = "";
    public static String admobNativeId = "";
    public static String admobNativeMediumId = "";
    public static String admobBannerId = "";
    public static String admobOpenId = "";
    public static String admobRewardedInterstitialId = "";
    public static String admobSplashId = "";
    public static String admobNativeAltId = "";
    public static String admobNativeMediumAltId = "";
    public static String admobInterstitialAltId = "";
    public static String admobBannerAltId = "";
    /**
     * AppLovin MAX unit ids read by the AppLovin banner, native and interstitial loaders.
     */
    public static String applovinNativeId = "";
    public static String applovinNativeMediumId = "";
    public static String applovinBannerId = "";
    public static String applovinInterstitialId = "";
    public static String backupAdId = "";
    /**
     * Facebook placement ids read by the Facebook banner, native and interstitial loaders.
     */
    public static String facebookNativeId = "";
    public static String facebookNativeMediumId = "";
    public static String facebookInterstitialId = "";
    public static String extraAdId = "";
    public static String facebookBannerId = "";
    /**
     * Native styling colours. The catch blocks in the native loaders fall back to these same
     * literal values.
     */
    public static String cardBackgroundColor = "#3580FF";
    public static String ctaTextColor = "#ffffff";
    public static String mediaBackgroundColor = "#f7f7f7";

    /**
     * Action run once the interstitial flow is over, whether an ad was shown, skipped or failed.
     * The loaders null-check it before calling it.
     */
    public interface AdCallback {
        void onComplete();
    }

    /** A load callback that carries the loading dialog and the gated action to its dismiss callback. */
    abstract static class AdPendingState extends InterstitialAdLoadCallback {
        /**
         * The anonymous subclass in loadAdmobInterstitial passes itself to PendingAdCallback, so
         * the dialog and the action travel together with the loaded ad.
         */
        final Dialog dialog; final AdCallback callback;
        AdPendingState(Dialog dialog, AdCallback callback) { this.dialog = dialog; this.callback = callback; }
    }

    /**
     * Same two fields as AdPendingState under a separate type. loadApplovinInterstitial subclasses
     * it and hands itself to DialogAdCallback.
     */
    abstract static class AdDialogState extends AdPendingState {
        AdDialogState(Dialog dialog, AdCallback callback) { super(dialog, callback); }
    }

    /**
     * Runs onDismiss behind an interstitial. Without a network it runs the action at once and
     * leaves the counter untouched. Otherwise it counts the call, and once the count exceeds
     * interstitialInterval it either loads an ad on demand behind a dialog or shows a preloaded
     * one. Paths that skip the ad clear adShowing before running the action.
     */
    public static void showInterstitial(final AppCompatActivity activity, final AdCallback onDismiss) {
        if (!isNetworkAvailable(activity)) {
            adShowing = false;
            onDismiss.onComplete();
            return;
        }

        // Counted before the interval test. With interval 2 and counter 0, successive calls give
        // counts 1, 2 and 3, and only the third passes.
        interstitialCounter++;
        System.currentTimeMillis();

        // With the switch on, the ad is loaded behind a progress dialog; otherwise a preloaded ad is shown.
        boolean isSwitchOn = adsSwitch.equals("on") || adsSwitch.equals("On") || adsSwitch.equals("ON");
        if (isSwitchOn) {
            // The dialog is created only after this gate, so skipped calls never bring up the
            // loading screen.
            if (!interstitialEnabled || (interstitialCounter <= interstitialInterval)) {
                adShowing = false;
                onDismiss.onComplete();
                return;
            }
            // The non-cancelable full-screen dialog stays up until a loader dismisses it, blocking
            // input while the request runs.
            final Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.load_dialog);
            // Shown before the network branch so the dialog covers the screen while the first
            // loader runs.
            dialog.show();

            // AdMob (alternate unit)
            if (adNetwork.matches("o_g") || adNetwork.matches("g")) {
                loadApplovinInterstitial(activity, onDismiss, dialog);
                return;
            }
            // Applovin
            if (adNetwork.matches("o_a") || adNetwork.matches("a")) {
                // Uses the same listener as loadApplovinInterstitialFallback, so a and o_a start
                // at the step where the f, g and adx chains end.
                MaxInterstitialAd applovinAd = new MaxInterstitialAd(applovinInterstitialId, activity);
                applovinAd.setListener(new AdLoadListener(dialog, applovinAd, onDismiss, activity));
                applovinAd.loadAd();
                return;
            }

            // Facebook
            if (adNetwork.matches("o_f") || adNetwork.matches("f")) {
                // The f chain goes Facebook, AdMob alternate unit, AdMob main unit, AppLovin MAX.
                // o_f stops after Facebook and runs the action.
                loadFacebookInterstitial(activity, onDismiss, dialog);
                return;
            }

            // Google
            if (adNetwork.matches("o_adx") || adNetwork.matches("adx")) {
                // The adx chain goes AdMob main unit, AdMob alternate unit, Facebook, AppLovin
                // MAX. o_adx dismisses the dialog and runs the action on the first failure.
                loadAdmobInterstitial(activity, onDismiss, dialog);
                return;
            }

        } else {

            // Same interval gate as the on-demand branch. When it skips, any preloaded ads stay in
            // their fields for a later call.
            if (!interstitialEnabled || (interstitialCounter <= interstitialInterval)) {
                adShowing = false;
                onDismiss.onComplete();
                return;
            }
            // Showing only at STARTED or later keeps an ad from opening while the screen is in the
            // background.
            Lifecycle.State started = Lifecycle.State.STARTED;

            // The AdMob slot wins when it is filled. The close callback is attached in both
            // branches, and the field is not cleared here.
            if (admobInterstitial != null) {
                if (activity.getLifecycle().getCurrentState().isAtLeast(started)) {
                    adShowing = true;
                    SpecialsBridge.interstitialAdShow(admobInterstitial, activity);
                } else {
                    adShowing = false;
                    onDismiss.onComplete();
                }
                admobInterstitial.setFullScreenContentCallback(
                        new InterstitialCloseCallback(activity, onDismiss));
                return;
            }

            // Applovin
            if (applovinInterstitial != null) {
                // Checks the whole process lifecycle rather than this activity, so it passes while
                // any activity of the app is started.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(started)) {
                    adShowing = true;
                    applovinInterstitial.showAd();
                } else {
                    adShowing = false;
                    // Cleared so the null check just below starts a fresh preload instead of
                    // keeping the skipped ad.
                    applovinInterstitial = null;
                    onDismiss.onComplete();
                }
                // Reads the field again after the branch above. Non-null means the ad was shown
                // and needs its dismiss listener; null means it was dropped and a replacement is
                // requested.
                MaxInterstitialAd applovinAd = applovinInterstitial;
                if (applovinAd != null) {
                    applovinAd.setListener(new MaxDismissListener(onDismiss, activity));
                } else {
                    loadInterstitial(activity);
                }
                return;
            }

            // Backup AdMob interstitial
            if (backupInterstitial == null) {
                loadInterstitial(activity);
                adShowing = false;
                onDismiss.onComplete();
                return;
            }
            if (activity.getLifecycle().getCurrentState().isAtLeast(started)) {
                adShowing = true;
                SpecialsBridge.interstitialAdShow(backupInterstitial, activity);
            } else {
                adShowing = false;
                onDismiss.onComplete();
            }
            // The backup ad gets a different close callback class than the AdMob slot above.
            backupInterstitial.setFullScreenContentCallback(new RewardedCloseCallback(activity, onDismiss));
        }
    }

    /** The interstitial gate as the screens' click handlers call it: the action runs after it. */
    public static void showAd(final AppCompatActivity activity, final AdCallback onDismiss) {
        showInterstitial(activity, onDismiss);
    }

    /**
     * Preloads an interstitial into the static slots for the switch-off path; it shows nothing and
     * takes no callback. f, o_f, g and o_g go to the AdMob alternate unit, a and o_a to AppLovin
     * MAX, and adx and o_adx to the AdMob main unit. Any other code loads nothing.
     */
    public static void loadInterstitial(final Activity activity) {
        if (adNetwork.equals("o_g") || adNetwork.equals("g") || adNetwork.equals("f")
                || adNetwork.equals("o_f")) {
            // On failure this retries the main unit for f, g, a and adx. It only clears adShowing
            // for o_g and does nothing for o_f.
            loadAdmobInterstitialAlt(activity);
        } else if (adNetwork.equals("o_a") || adNetwork.equals("a")) {
            MaxInterstitialAd applovinAd = new MaxInterstitialAd(applovinInterstitialId, activity);
            applovinAd.setListener(new InterstitialFallbackListener(applovinAd, activity));
            applovinAd.loadAd();
        } else if (adNetwork.equals("o_adx") || adNetwork.equals("adx")) {
            // The adx codes preload the main unit and hand the result to InterstitialLoadCallback.
            InterstitialAd.load(activity, admobInterstitialId, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(activity));
        }
    }

    /**
     * Puts a banner from the AdMob main unit into container and hides the placeholder before the
     * result is known. For adx this is the first step, and the chain goes main unit, alternate
     * unit, Facebook, AppLovin, then the placeholder is hidden.
     */
    public static void loadAdmobBanner(final Activity activity, final ViewGroup container, final RelativeLayout placeholder) {
        AdView bannerView = new AdView(activity);
        bannerView.setAdUnitId(admobBannerId);
        AdRequest request = new AdRequest.Builder().build();
        bannerView.setAdSize(AdSize.BANNER);
        // Clears whatever an earlier loader in the chain added, so only this banner remains in the
        // container.
        container.removeAllViews();
        bannerView.removeAllViews();
        container.addView(bannerView);
        // The placeholder disappears as soon as the request starts, not when an ad arrives.
        placeholder.setVisibility(View.GONE);
        bannerView.loadAd(request);
        bannerView.setAdListener(new AdListener() {
            public void onAdLoaded() {}
            // For f and g this is the third banner step, and a failure moves on to AppLovin. For a
            // it is the fourth, and the chain ends here, as it does for o_adx.
            public void onAdFailedToLoad(LoadAdError error) {
                if (adNetwork.matches("o_adx")) {
                    placeholder.setVisibility(View.GONE);
                } else if (adNetwork.matches("f") || adNetwork.matches("g")) {
                    loadApplovinBanner(activity, container, placeholder);
                } else if (adNetwork.matches("a")) {
                    placeholder.setVisibility(View.GONE);
                } else if (adNetwork.matches("adx")) {
                    loadAdmobBannerAlt(activity, container, placeholder);
                }
            }
            public void onAdOpened() {}
            public void onAdClicked() {}
            public void onAdClosed() {}
        });
    }

    /**
     * Loads the AdMob main interstitial unit for the on-demand path and shows it if the app is in
     * the foreground. The anonymous callback subclasses AdPendingState, so the dialog and action
     * reach PendingAdCallback together with the ad.
     */
    public static void loadAdmobInterstitial(final Activity activity, final AdCallback onDismiss, final Dialog dialog) {
        dialog.show();

        InterstitialAd.load(activity, admobInterstitialId, new AdRequest.Builder().build(),
                new AdPendingState(dialog, onDismiss) {
                    @Override
                    public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        dialog.dismiss();
                        // Process-wide foreground check. If the app went to the background during
                        // the load, the ad is dropped and the action runs, so the flow does not
                        // stall.
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            adShowing = true;
                            SpecialsBridge.interstitialAdShow(interstitialAd, activity);
                        } else {
                            adShowing = false;
                            if (onDismiss != null) onDismiss.onComplete();
                        }
                        // Attached even when the ad was not shown. The callback receives this load
                        // callback object, which carries the dialog and the action.
                        interstitialAd.setFullScreenContentCallback(
                                new PendingAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // o_adx and a end the chain here. f and g continue to AppLovin MAX as
                        // their last step, and adx moves on to the AdMob alternate unit.
                        if (adNetwork.matches("o_adx")) {
                            dialog.dismiss();
                            adShowing = false;
                            if (onDismiss != null) onDismiss.onComplete();
                        } else if (adNetwork.matches("f") || adNetwork.matches("g")) {
                            loadApplovinInterstitialFallback(activity, onDismiss, dialog);
                        } else if (adNetwork.matches("a")) {
                            dialog.dismiss();
                            adShowing = false;
                            if (onDismiss != null) onDismiss.onComplete();
                        } else if (adNetwork.matches("adx")) {
                            loadApplovinInterstitial(activity, onDismiss, dialog);
                        }
                    }
                });
    }

    /**
     * Builds the AdMob native view for the main unit, styles it, then requests one ad, which
     * FadeInNativeAdListener receives together with the placeholder, container and inflated view.
     * On failure adx moves on to the alternate unit, and f and g move on to AppLovin MAX. o_adx
     * and a hide the whole native block.
     */
    public static void loadAdmobNative(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        AdLoader adLoader;
        // Inflated without a parent; the loaded-ad handler gets this view to fill and attach.
        NativeAdView gView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
        NativeAdView nativeAdView = gView.findViewById(R.id.ad_view);
        Button cta = gView.findViewById(R.id.ad_call_to_action);
        CardView card = gView.findViewById(R.id.card);
        TextView body = gView.findViewById(R.id.ad_body);
        TextView headline = gView.findViewById(R.id.ad_headline);

        // Colours are applied one at a time. If headlineColor were #12, the card and button would
        // already have taken the configured colours when parseColor throws, and the catch then
        // resets all four views to the defaults.
        try {
            card.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
            cta.setTextColor(Color.parseColor(ctaTextColor));
            headline.setTextColor(Color.parseColor(headlineColor));
            body.setTextColor(Color.parseColor(bodyTextColor));
        } catch (Exception e) {
            card.setCardBackgroundColor(Color.parseColor("#3580FF"));
            cta.setTextColor(Color.parseColor("#ffffff"));
            headline.setTextColor(Color.parseColor("#000000"));
            body.setTextColor(Color.parseColor("#000000"));
        }

        adLoader = new AdLoader.Builder(activity, admobNativeId)
                .forNativeAd(new FadeInNativeAdListener(placeholder, container, activity, gView))
                .withAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (adNetwork.matches("o_adx")) {
                            nativeLayout.setVisibility(View.GONE);
                        } else if (adNetwork.matches("f") || adNetwork.matches("g")) {
                            loadApplovinNative(activity, container, nativeType, placeholder, nativeLayout);
                        } else if (adNetwork.matches("a")) {
                            nativeLayout.setVisibility(View.GONE);
                        } else if (adNetwork.matches("adx")) {
                            loadAdmobNativeAlt(activity, container, nativeType, placeholder, nativeLayout);
                        }
                    }
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                }).build();
        // One request per call. A failure re-enters the waterfall with the same container and
        // views.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Medium-layout counterpart of loadAdmobNative, using admobNativeMediumId and the
     * google_medium layout. The loaded ad goes to BottomNavAdListener, and failures take the same
     * routes into the medium loaders.
     */
    public static void loadAdmobNativeMedium(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        NativeAdView gView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_medium, null);
        NativeAdView nativeAdView = gView.findViewById(R.id.ad_view);
        Button cta = gView.findViewById(R.id.ad_call_to_action);
        CardView card = gView.findViewById(R.id.card);
        TextView body = gView.findViewById(R.id.ad_body);
        TextView headline = gView.findViewById(R.id.ad_headline);

        try {
            card.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
            cta.setTextColor(Color.parseColor(ctaTextColor));
            headline.setTextColor(Color.parseColor(headlineColor));
            body.setTextColor(Color.parseColor(bodyTextColor));
        } catch (Exception e) {
            card.setCardBackgroundColor(Color.parseColor("#3580FF"));
            cta.setTextColor(Color.parseColor("#ffffff"));
            headline.setTextColor(Color.parseColor("#000000"));
            body.setTextColor(Color.parseColor("#000000"));
        }

        AdLoader adLoader = new AdLoader.Builder(activity, admobNativeMediumId)
                .forNativeAd(new BottomNavAdListener(placeholder, container, activity, gView))
                .withAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (adNetwork.matches("o_adx")) {
                            nativeLayout.setVisibility(View.GONE);
                        } else if (adNetwork.matches("f") || adNetwork.matches("g")) {
                            loadApplovinNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                        } else if (adNetwork.matches("a")) {
                            nativeLayout.setVisibility(View.GONE);
                        } else if (adNetwork.matches("adx")) {
                            loadAdmobNativeMediumAlt(activity, container, nativeType, placeholder, nativeLayout);
                        }
                    }
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Adds an AppLovin MAX banner the width of the container, 90 dp tall on tablets and 50 dp
     * otherwise. The container is not cleared first, so views added earlier in the chain stay in
     * it. On load failure only a continues, to Facebook; o_a, f, g and adx end here by hiding the
     * placeholder.
     */
    public static void loadApplovinBanner(final Activity activity, final ViewGroup container, final RelativeLayout placeholder) {
        MaxAdView adView = new MaxAdView(applovinBannerId, activity);
        int width = -1;
        // dpToPx scales by screen density: on a 2.0-density phone, 50 dp becomes 100 px.
        int height = AppLovinSdkUtils.dpToPx(activity, AppLovinSdkUtils.isTablet(activity) ? 90 : 50);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        adView.setBackgroundColor(Color.TRANSPARENT);
        container.addView(adView);
        adView.loadAd();
        adView.setListener(new MaxAdViewAdListener() {
            public void onAdLoaded(MaxAd ad) {}
            public void onAdDisplayed(MaxAd ad) {
                // Hidden only once the ad is actually displayed, or when display fails below.
                placeholder.setVisibility(View.GONE);
            }
            public void onAdHidden(MaxAd ad) {}
            public void onAdClicked(MaxAd ad) {}
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (adNetwork.matches("o_a") || adNetwork.matches("f") || adNetwork.matches("g")) {
                    placeholder.setVisibility(View.GONE);
                } else if (adNetwork.matches("a")) {
                    loadFacebookBanner(activity, container, placeholder);
                } else if (adNetwork.matches("adx")) {
                    placeholder.setVisibility(View.GONE);
                }
            }
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                placeholder.setVisibility(View.GONE);
            }
            public void onAdCollapsed(MaxAd ad) {}
            public void onAdExpanded(MaxAd ad) {}
        });
    }

    /**
     * Inflates the AppLovin native layout, styles it, binds its views by id through
     * MaxNativeAdViewBinder and loads one ad into that view. On success it replaces the container
     * content with a fade-in. On failure a continues to Facebook, while o_a, f, g and adx end by
     * hiding nativeLayout.
     */
    public static void loadApplovinNative(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        final MaxNativeAdLoader adLoader;
        View view = LayoutInflater.from(activity).inflate(R.layout.applovin_native, null);
        Button cta = view.findViewById(R.id.cta_button);
        CardView card = view.findViewById(R.id.card);
        RelativeLayout main = view.findViewById(R.id.main_rel);
        TextView body = view.findViewById(R.id.body_text_view);
        TextView title = view.findViewById(R.id.title_text_view);

        try {
            main.setBackgroundColor(Color.parseColor(mediaBackgroundColor));
            card.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
            cta.setTextColor(Color.parseColor(ctaTextColor));
            title.setTextColor(Color.parseColor(headlineColor));
            body.setTextColor(Color.parseColor(bodyTextColor));
        } catch (Exception e) {
            main.setBackgroundColor(Color.parseColor("#f7f7f7"));
            card.setCardBackgroundColor(Color.parseColor("#3580FF"));
            cta.setTextColor(Color.parseColor("#ffffff"));
            title.setTextColor(Color.parseColor("#000000"));
            body.setTextColor(Color.parseColor("#000000"));
        }

        // Each of these ids is looked up in the applovin_native layout inflated above; the binder
        // maps the ad's assets onto those views.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        MaxNativeAdView adView = new MaxNativeAdView(binder, activity);
        // A new loader per call. The listener below closes over it so it can destroy the replaced
        // ad.
        adLoader = new MaxNativeAdLoader(applovinNativeId, activity);
        adLoader.loadAd(adView);
        adLoader.setRevenueListener(ad -> { });
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                placeholder.setVisibility(View.GONE);
                // Destroys the ad stored by the previous success before this one is kept, since
                // lastNativeAd is shared by every call.
                if (lastNativeAd != null) {
                    adLoader.destroy(lastNativeAd);
                }
                // The fade-in runs on the container, so the new ad appears animated.
                Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                container.startAnimation(fadeIn);
                lastNativeAd = ad;
                // removeAllViews before addView leaves exactly one native view in the container.
                container.removeAllViews();
                container.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                if (adNetwork.matches("o_a") || adNetwork.matches("f") || adNetwork.matches("g")) {
                    nativeLayout.setVisibility(View.GONE);
                } else if (adNetwork.matches("a")) {
                    loadFacebookNative(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("adx")) {
                    nativeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {}
        });
    }

    /**
     * Medium counterpart of loadApplovinNative. It binds no media view, and it tracks the previous
     * ad in the listener's own lastAd field instead of the shared static one. On failure a
     * continues to the Facebook medium native.
     */
    public static void loadApplovinNativeMedium(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        final MaxNativeAdLoader adLoader;
        View view = LayoutInflater.from(activity).inflate(R.layout.apploving_native_medium, null);
        Button cta = view.findViewById(R.id.cta_button);
        RelativeLayout main = view.findViewById(R.id.main_rel);
        CardView card = view.findViewById(R.id.card);
        TextView body = view.findViewById(R.id.body_text_view);
        TextView title = view.findViewById(R.id.title_text_view);

        try {
            main.setBackgroundColor(Color.parseColor(mediaBackgroundColor));
            card.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
            cta.setTextColor(Color.parseColor(ctaTextColor));
            title.setTextColor(Color.parseColor(headlineColor));
            body.setTextColor(Color.parseColor(bodyTextColor));
        } catch (Exception e) {
            title.setTextColor(Color.parseColor("#000000"));
            body.setTextColor(Color.parseColor("#000000"));
            main.setBackgroundColor(Color.parseColor("#f7f7f7"));
            card.setCardBackgroundColor(Color.parseColor("#3580FF"));
            cta.setTextColor(Color.parseColor("#ffffff"));
        }

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        MaxNativeAdView adView = new MaxNativeAdView(binder, activity);
        adLoader = new MaxNativeAdLoader(applovinNativeMediumId, activity);
        adLoader.loadAd(adView);
        adLoader.setRevenueListener(ad -> { });
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            // Starts null for each call, so destroy only runs if this same listener receives a
            // second ad.
            public MaxAd lastAd;

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                placeholder.setVisibility(View.GONE);
                if (lastAd != null) {
                    adLoader.destroy(lastAd);
                }
                Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                container.startAnimation(fadeIn);
                lastAd = ad;
                container.removeAllViews();
                container.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                if (adNetwork.matches("o_a") || adNetwork.matches("f") || adNetwork.matches("g")) {
                    nativeLayout.setVisibility(View.GONE);
                } else if (adNetwork.matches("a")) {
                    loadFacebookNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("adx")) {
                    nativeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {}
        });
    }

    /**
     * Adds a Facebook 50 dp banner to container without clearing it and hides the placeholder
     * before the request. On failure f and a go to the AdMob alternate unit, g to the AdMob main
     * unit and adx to AppLovin; o_f stops.
     */
    public static void loadFacebookBanner(final Activity activity, final ViewGroup container, final RelativeLayout placeholder) {
        com.facebook.ads.AdView bannerView = new com.facebook.ads.AdView(activity, facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        container.addView(bannerView);
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            public void onAdLoaded(Ad ad) {}
            public void onAdClicked(Ad ad) {}
            public void onLoggingImpression(Ad ad) {}
            public void onError(Ad ad, AdError error) {
                if (adNetwork.matches("o_f")) {
                    placeholder.setVisibility(View.GONE);
                } else if (adNetwork.matches("f")) {
                    loadAdmobBannerAlt(activity, container, placeholder);
                } else if (adNetwork.matches("g")) {
                    loadAdmobBanner(activity, container, placeholder);
                } else if (adNetwork.matches("a")) {
                    loadAdmobBannerAlt(activity, container, placeholder);
                } else if (adNetwork.matches("adx")) {
                    loadApplovinBanner(activity, container, placeholder);
                }
            }
        };
        // Hidden before the request, so the slot shows the banner or nothing at all.
        placeholder.setVisibility(View.GONE);
        bannerView.loadAd(bannerView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Loads a Facebook interstitial for the on-demand path and shows it when the app is in the
     * foreground. It handles dismissal itself: closing the ad resets the counter, clears adShowing
     * and runs the action. On failure f and a go to the AdMob alternate unit, g to the AdMob main
     * unit and adx to AppLovin MAX; o_f dismisses the dialog and runs the action.
     */
    public static void loadFacebookInterstitial(final Activity activity, final AdCallback onDismiss, final Dialog dialog) {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, facebookInterstitialId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The loading dialog closes before the show attempt, whether or not the app is in
                // the foreground.
                dialog.dismiss();
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    adShowing = true;
                    interstitialAd.show();
                } else {
                    adShowing = false;
                    if (onDismiss != null) onDismiss.onComplete();
                }
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Objects.toString(error);
                if (adNetwork.matches("o_f")) {
                    dialog.dismiss();
                    adShowing = false;
                    if (onDismiss != null) onDismiss.onComplete();
                } else if (adNetwork.matches("f")) {
                    loadApplovinInterstitial(activity, onDismiss, dialog);
                } else if (adNetwork.matches("g")) {
                    loadAdmobInterstitial(activity, onDismiss, dialog);
                } else if (adNetwork.matches("a")) {
                    loadApplovinInterstitial(activity, onDismiss, dialog);
                } else if (adNetwork.matches("adx")) {
                    loadApplovinInterstitialFallback(activity, onDismiss, dialog);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onInterstitialDismissed(Ad ad) {
                System.currentTimeMillis();
                adShowing = false;
                // Reset to 0 so the next interstitialInterval calls pass without an ad. With
                // interval 2, the third call after this dismissal is the next that may show one.
                interstitialCounter = 0;
                if (onDismiss != null) onDismiss.onComplete();
            }
        };
        // The listener is supplied inside the load config built for this ad.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Loads a Facebook native ad and, on success, builds its view inside a NativeAdLayout appended
     * to container; the container is not cleared. On failure f and a go to the AdMob alternate
     * native, g to the AdMob main native and adx to AppLovin; o_f hides nativeLayout.
     */
    public static void loadFacebookNative(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        NativeAd nativeAd = new NativeAd(activity, facebookNativeId);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The placeholder is hidden only on success, whereas the Facebook banner hides it
                // before loading.
                placeholder.setVisibility(View.GONE);
                Activity act = activity;
                NativeAd ad1 = nativeAd;
                ViewGroup container1 = container;
                // Detaches the ad from any view it was registered with before it is registered
                // with the new layout below.
                ad1.unregisterView();
                NativeAdLayout nativeAdLayout = new NativeAdLayout(act);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the full container width and the
                // height of the ad content.
                container1.addView(nativeAdLayout, new FrameLayout.LayoutParams(-1, -2));
                LayoutInflater inflater = LayoutInflater.from(act);
                // Inflated with attachToRoot false, then added to nativeAdLayout explicitly on the
                // next line.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native, nativeAdLayout, false);
                nativeAdLayout.addView(adView);
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(act, ad1, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                // Index 0 puts the AdChoices view first in its container.
                adChoicesContainer.addView(adOptionsView, 0);
                MediaView adIcon = adView.findViewById(R.id.native_ad_icon);
                TextView adTitle = adView.findViewById(R.id.native_ad_title);
                MediaView adMedia = adView.findViewById(R.id.native_ad_media);
                TextView adBody = adView.findViewById(R.id.native_ad_body);
                Button adCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                LinearLayout adUnit = adView.findViewById(R.id.ad_unit);
                CardView card = adView.findViewById(R.id.card);
                Button cta = adView.findViewById(R.id.native_ad_call_to_action);
                try {
                    card.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
                    cta.setTextColor(Color.parseColor(ctaTextColor));
                    adTitle.setTextColor(Color.parseColor(headlineColor));
                    adBody.setTextColor(Color.parseColor(bodyTextColor));
                } catch (Exception e) {
                    card.setCardBackgroundColor(Color.parseColor("#3580FF"));
                    cta.setTextColor(Color.parseColor("#ffffff"));
                    adTitle.setTextColor(Color.parseColor("#000000"));
                    adBody.setTextColor(Color.parseColor("#000000"));
                }
                // The title view shows the advertiser name rather than a headline.
                adTitle.setText(ad1.getAdvertiserName());
                adBody.setText(ad1.getAdBodyText());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when there is no call to action.
                adCallToAction.setVisibility(ad1.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                adCallToAction.setText(ad1.getAdCallToAction());
                // Only the title and the button are clickable views. The media and icon views are
                // passed to registerViewForInteraction as separate arguments.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adTitle);
                clickableViews.add(adCallToAction);
                ad1.registerViewForInteraction(adView, adMedia, adIcon, clickableViews);
                Animation fadeIn = AnimationUtils.loadAnimation(act, R.anim.fade_in);
                container1.startAnimation(fadeIn);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                if (adNetwork.matches("o_f")) {
                    nativeLayout.setVisibility(View.GONE);
                } else if (adNetwork.matches("f")) {
                    loadAdmobNativeAlt(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("g")) {
                    loadAdmobNative(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("a")) {
                    loadAdmobNativeAlt(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("adx")) {
                    loadApplovinNative(activity, container, nativeType, placeholder, nativeLayout);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onMediaDownloaded(Ad ad) {}
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Medium counterpart of loadFacebookNative, using facebookNativeMediumId and the
     * fb_native_medium layout. On failure f and a go to the AdMob alternate medium native, g to
     * the AdMob main medium native and adx to the AppLovin medium native; o_f hides nativeLayout.
     */
    public static void loadFacebookNativeMedium(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        NativeAd nativeAd = new NativeAd(activity, facebookNativeMediumId);
        NativeAdListener listener = new NativeAdListener() {
            public void onAdLoaded(Ad ad) {
                placeholder.setVisibility(View.GONE);
                Activity act = activity;
                NativeAd ad1 = nativeAd;
                ViewGroup container1 = container;
                ad1.unregisterView();
                NativeAdLayout nativeAdLayout = new NativeAdLayout(act);
                container1.addView(nativeAdLayout, new FrameLayout.LayoutParams(-1, -2));
                LayoutInflater inflater = LayoutInflater.from(act);
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_medium, nativeAdLayout, false);
                nativeAdLayout.addView(adView);
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(act, ad1, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                MediaView adIcon = adView.findViewById(R.id.native_ad_icon);
                TextView adTitle = adView.findViewById(R.id.native_ad_title);
                MediaView adMedia = adView.findViewById(R.id.native_ad_media);
                TextView adBody = adView.findViewById(R.id.native_ad_body);
                Button adCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                LinearLayout adUnit = adView.findViewById(R.id.ad_unit);
                CardView card = adView.findViewById(R.id.card);
                Button cta = adView.findViewById(R.id.native_ad_call_to_action);
                TextView body = adView.findViewById(R.id.native_ad_body);
                TextView headline = adView.findViewById(R.id.native_ad_title);
                try {
                    card.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
                    cta.setTextColor(Color.parseColor(ctaTextColor));
                    headline.setTextColor(Color.parseColor(headlineColor));
                    body.setTextColor(Color.parseColor(bodyTextColor));
                } catch (Exception e) {
                    headline.setTextColor(Color.parseColor("#000000"));
                    body.setTextColor(Color.parseColor("#000000"));
                    card.setCardBackgroundColor(Color.parseColor("#3580FF"));
                    cta.setTextColor(Color.parseColor("#ffffff"));
                }
                adTitle.setText(ad1.getAdvertiserName());
                adBody.setText(ad1.getAdBodyText());
                adCallToAction.setVisibility(ad1.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                adCallToAction.setText(ad1.getAdCallToAction());
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adTitle);
                clickableViews.add(adCallToAction);
                ad1.registerViewForInteraction(adView, adMedia, adIcon, clickableViews);
                Animation fadeIn = AnimationUtils.loadAnimation(act, R.anim.fade_in);
                container1.startAnimation(fadeIn);
            }

            public void onError(Ad ad, AdError error) {
                if (adNetwork.matches("o_f")) {
                    nativeLayout.setVisibility(View.GONE);
                } else if (adNetwork.matches("f")) {
                    loadAdmobNativeMediumAlt(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("g")) {
                    loadAdmobNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("a")) {
                    loadAdmobNativeMediumAlt(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("adx")) {
                    loadApplovinNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                }
            }

            public void onAdClicked(Ad ad) {}

            public void onLoggingImpression(Ad ad) {}

            public void onMediaDownloaded(Ad ad) {}
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Puts a banner from the AdMob alternate unit into the cleared container and hides the
     * placeholder before the result. On failure f and a go to the AdMob main banner, and g and adx
     * go to Facebook; o_g stops.
     */
    public static void loadAdmobBannerAlt(final Activity activity, final ViewGroup container, final RelativeLayout placeholder) {
        AdView bannerView = new AdView(activity);
        bannerView.setAdUnitId(admobBannerAltId);
        AdRequest request = new AdRequest.Builder().build();
        container.removeAllViews();
        bannerView.setAdSize(AdSize.BANNER);
        container.removeAllViews();
        bannerView.removeAllViews();
        container.addView(bannerView);
        placeholder.setVisibility(View.GONE);
        bannerView.loadAd(request);
        bannerView.setAdListener(new AdListener() {
            public void onAdLoaded() {}
            public void onAdFailedToLoad(LoadAdError error) {
                if (adNetwork.matches("o_g")) {
                    placeholder.setVisibility(View.GONE);
                } else if (adNetwork.matches("f")) {
                    loadAdmobBanner(activity, container, placeholder);
                } else if (adNetwork.matches("g")) {
                    loadFacebookBanner(activity, container, placeholder);
                } else if (adNetwork.matches("a")) {
                    loadAdmobBanner(activity, container, placeholder);
                } else if (adNetwork.matches("adx")) {
                    loadFacebookBanner(activity, container, placeholder);
                }
            }
            public void onAdOpened() {}
            public void onAdClicked() {}
            public void onAdClosed() {}
        });
    }

    /**
     * Loads the AdMob alternate interstitial unit for the on-demand path and shows it if the app
     * is in the foreground. On failure f and a go to the AdMob main unit, and g and adx go to
     * Facebook; o_g dismisses the dialog and runs the action.
     */
    public static void loadApplovinInterstitial(final Activity activity, final AdCallback onDismiss, final Dialog dialog) {
        dialog.show();
        InterstitialAd.load(activity, admobInterstitialAltId, new AdRequest.Builder().build(), new AdDialogState(dialog, onDismiss) {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                dialog.dismiss();
                // Process-wide foreground check. When it fails, the ad is not shown and the action
                // runs at once.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    adShowing = true;
                    SpecialsBridge.interstitialAdShow(interstitialAd, activity);
                } else {
                    adShowing = false;
                    if (onDismiss != null) onDismiss.onComplete();
                }
                // The anonymous AdDialogState passes itself, with its dialog and action, to
                // DialogAdCallback, attached after the show call.
                interstitialAd.setFullScreenContentCallback(new DialogAdCallback(this));
            }
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                if (adNetwork.matches("o_g")) {
                    dialog.dismiss();
                    adShowing = false;
                    if (onDismiss != null) onDismiss.onComplete();
                } else if (adNetwork.matches("f")) {
                    loadAdmobInterstitial(activity, onDismiss, dialog);
                } else if (adNetwork.matches("g")) {
                    loadFacebookInterstitial(activity, onDismiss, dialog);
                } else if (adNetwork.matches("a")) {
                    loadAdmobInterstitial(activity, onDismiss, dialog);
                } else if (adNetwork.matches("adx")) {
                    loadFacebookInterstitial(activity, onDismiss, dialog);
                }
            }
        });
    }

    /**
     * Alternate-unit counterpart of loadAdmobNative, inflating the same google_native layout and
     * handing the loaded ad to NativeAdBinder. On failure f and a go to the AdMob main native, and
     * g and adx go to Facebook; o_g hides nativeLayout.
     */
    public static void loadAdmobNativeAlt(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        AdLoader adLoader;
        NativeAdView gView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
        NativeAdView nativeAdView = gView.findViewById(R.id.ad_view);
        Button cta = gView.findViewById(R.id.ad_call_to_action);
        TextView body = gView.findViewById(R.id.ad_body);
        TextView headline = gView.findViewById(R.id.ad_headline);
        CardView card = gView.findViewById(R.id.card);
        try {
            card.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
            cta.setTextColor(Color.parseColor(ctaTextColor));
            headline.setTextColor(Color.parseColor(headlineColor));
            body.setTextColor(Color.parseColor(bodyTextColor));
        } catch (Exception e) {
            card.setCardBackgroundColor(Color.parseColor("#3580FF"));
            cta.setTextColor(Color.parseColor("#ffffff"));
            headline.setTextColor(Color.parseColor("#000000"));
            body.setTextColor(Color.parseColor("#000000"));
        }

        adLoader = new AdLoader.Builder(activity, admobNativeAltId)
                .forNativeAd(new NativeAdBinder(placeholder, container, activity, gView))
                .withAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (adNetwork.matches("o_g")) {
                            nativeLayout.setVisibility(View.GONE);
                        } else if (adNetwork.matches("f")) {
                            loadAdmobNative(activity, container, nativeType, placeholder, nativeLayout);
                        } else if (adNetwork.matches("g")) {
                            loadFacebookNative(activity, container, nativeType, placeholder, nativeLayout);
                        } else if (adNetwork.matches("a")) {
                            loadAdmobNative(activity, container, nativeType, placeholder, nativeLayout);
                        } else if (adNetwork.matches("adx")) {
                            loadFacebookNative(activity, container, nativeType, placeholder, nativeLayout);
                        }
                    }
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Medium alternate-unit native, using the google_medium layout, with the loaded ad going to
     * FadeInNativeAdListenerAlt. On failure f and a go to the AdMob main medium native, and g and
     * adx go to the Facebook medium native; o_g hides nativeLayout.
     */
    public static void loadAdmobNativeMediumAlt(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        NativeAdView gView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_medium, null);
        NativeAdView nativeAdView = gView.findViewById(R.id.ad_view);
        Button cta = gView.findViewById(R.id.ad_call_to_action);
        CardView card = gView.findViewById(R.id.card);
        TextView body = gView.findViewById(R.id.ad_body);
        TextView headline = gView.findViewById(R.id.ad_headline);

        try {
            card.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
            cta.setTextColor(Color.parseColor(ctaTextColor));
            headline.setTextColor(Color.parseColor(headlineColor));
            body.setTextColor(Color.parseColor(bodyTextColor));
        } catch (Exception e) {
            card.setCardBackgroundColor(Color.parseColor("#3580FF"));
            cta.setTextColor(Color.parseColor("#ffffff"));
            headline.setTextColor(Color.parseColor("#000000"));
            body.setTextColor(Color.parseColor("#000000"));
        }

        AdLoader adLoader = new AdLoader.Builder(activity, admobNativeMediumAltId)
                .forNativeAd(new FadeInNativeAdListenerAlt(placeholder, container, activity, gView))
                .withAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (adNetwork.matches("o_g")) {
                            nativeLayout.setVisibility(View.GONE);
                        } else if (adNetwork.matches("f")) {
                            loadAdmobNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                        } else if (adNetwork.matches("g")) {
                            loadFacebookNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                        } else if (adNetwork.matches("a")) {
                            loadAdmobNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                        } else if (adNetwork.matches("adx")) {
                            loadFacebookNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                        }
                    }
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Entry point for native slots. Without a network, or with interstitialEnabled false, the
     * whole nativeLayout is hidden and nothing is requested. The first loader depends only on
     * nativeType and the network code; an unknown code requests nothing and leaves the slot as it
     * is.
     */
    public static void loadNativeAd(final Activity activity, final FrameLayout container, final String nativeType, final RelativeLayout placeholder, final RelativeLayout nativeLayout) {
        if (isNetworkAvailable(activity) && interstitialEnabled) {
            // Only the exact string big selects the full layouts, and any other value selects the
            // medium ones. Calling equals on a null nativeType throws NullPointerException.
            if (nativeType.equals("big")) {
                if (adNetwork.matches("f") || adNetwork.matches("o_f")) {
                    loadFacebookNative(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("g") || adNetwork.matches("o_g")) {
                    loadAdmobNativeAlt(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("a") || adNetwork.matches("o_a")) {
                    loadApplovinNative(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("adx") || adNetwork.matches("o_adx")) {
                    loadAdmobNative(activity, container, nativeType, placeholder, nativeLayout);
                }
            } else {
                if (adNetwork.matches("f") || adNetwork.matches("o_f")) {
                    loadFacebookNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("g") || adNetwork.matches("o_g")) {
                    loadAdmobNativeMediumAlt(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("a") || adNetwork.matches("o_a")) {
                    loadApplovinNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                } else if (adNetwork.matches("adx") || adNetwork.matches("o_adx")) {
                    loadAdmobNativeMedium(activity, container, nativeType, placeholder, nativeLayout);
                }
            }
        } else {
            // Hides the whole native block, not just its placeholder, so the block takes no space.
            nativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for banners, with the same gate as loadNativeAd. f starts at Facebook, g at the
     * AdMob alternate unit, a at AppLovin and adx at the AdMob main unit, and each o_ form starts
     * at the same place as its plain code.
     */
    public static void loadBannerAd(final Activity activity, final ViewGroup container, final RelativeLayout placeholder) {
        if (isNetworkAvailable(activity) && interstitialEnabled) {
            if (adNetwork.matches("f") || adNetwork.matches("o_f")) {
                loadFacebookBanner(activity, container, placeholder);
            } else if (adNetwork.matches("g") || adNetwork.matches("o_g")) {
                loadAdmobBannerAlt(activity, container, placeholder);
            } else if (adNetwork.matches("a") || adNetwork.matches("o_a")) {
                loadApplovinBanner(activity, container, placeholder);
            } else if (adNetwork.matches("adx") || adNetwork.matches("o_adx")) {
                loadAdmobBanner(activity, container, placeholder);
            }
        } else {
            // Only the placeholder is hidden here; the container is left as it is.
            placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * Preloads the AdMob alternate interstitial into admobInterstitial for the switch-off path. On
     * failure f, g, a and adx try the main unit through loadAdmobInterstitialFallback. o_g only
     * clears adShowing, and any other code, o_f included, ends without a retry.
     */
    public static void loadAdmobInterstitialAlt(final Activity activity) {
        InterstitialAd.load(activity, admobInterstitialAltId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Overwrites any earlier preloaded ad; showInterstitial shows whatever this field
                // holds.
                admobInterstitial = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                if (adNetwork.matches("o_g")) {
                    adShowing = false;
                } else if (adNetwork.matches("f") || adNetwork.matches("g") || adNetwork.matches("a") || adNetwork.matches("adx")) {
                    loadAdmobInterstitialFallback(activity);
                }
            }
        });
    }

    /**
     * Main-unit preload whose result goes to InterstitialLoadCallback, the same callback
     * loadInterstitial uses for adx.
     */
    public static void loadAdmobInterstitialFallback(final Activity activity) {
        InterstitialAd.load(activity, admobInterstitialId, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity));
    }

    /**
     * Last on-demand step for f, g and adx. It requests an AppLovin MAX interstitial and gives the
     * dialog, ad and action to AdLoadListener, the same listener showInterstitial uses for a and
     * o_a.
     */
    public static void loadApplovinInterstitialFallback(final Activity activity, final AdCallback onDismiss, final Dialog dialog) {
        MaxInterstitialAd applovinAd = new MaxInterstitialAd(applovinInterstitialId, activity);
        applovinAd.setListener(new AdLoadListener(dialog, applovinAd, onDismiss, activity));
        applovinAd.loadAd();
    }

    /**
     * A network counts as available when it is connected or still connecting. With no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Binds a loaded AdMob native ad into a NativeAdView whose layout has the ids ad_media,
     * ad_headline, ad_body, ad_call_to_action and ad_app_icon. Each asset view is registered with
     * the NativeAdView and filled from the ad. setNativeAd comes last, so the ad is tied to the
     * view once every asset view is in place.
     */
    public static void bindAdmobNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        com.google.android.gms.ads.nativead.MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // Media content is set only after the media view is registered; center-crop scaling then
        // fills the media area.
        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        nativeAd.getAdvertiser();
        // The advertiser view is registered only inside this branch, so when the branch is skipped
        // the ad has no advertiser view.
        if (!Objects.equals(nativeAd.getAdvertiser(), "")) {
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // With no icon the icon view is hidden. With an icon it is set VISIBLE explicitly, which
        // undoes a GONE left by an earlier bind of the same view.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Lighter binder for layouts without a media view: it registers only the headline, body,
     * call-to-action and icon views. The call-to-action is cast to TextView, which also covers a
     * Button, since Button extends TextView.
     */
    public static void bindAdmobNativeAdSimple(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Registers the ad last, after all asset views are bound.
        adView.setNativeAd(nativeAd);
    }
}
