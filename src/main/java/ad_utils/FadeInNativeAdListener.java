/*
 * When a native ad finishes loading, hides the placeholder, fades the container in, makes the
 * given NativeAdView its only child and binds the ad into that view with
 * AdHelper.bindAdmobNativeAdSimple.
 */
package ad_utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import solmedor.story.reels.video.downloader.R;

public final class FadeInNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final RelativeLayout placeholder;
    public final FrameLayout container;
    public final Activity activity;
    public final NativeAdView adView;

    public FadeInNativeAdListener(
            RelativeLayout placeholder,
            FrameLayout container,
            Activity activity,
            NativeAdView adView
    ) {
        this.placeholder = placeholder;
        this.container = container;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        RelativeLayout placeholderView = this.placeholder;
        FrameLayout framelayout = this.container;
        Activity activityContext = this.activity;
        NativeAdView nativeAdView = this.adView;

        placeholderView.setVisibility(View.GONE);

        System.currentTimeMillis();
        // The activity is used only as the context for loading the fade_in animation resource.
        Animation fadeInAnim = AnimationUtils.loadAnimation(activityContext, R.anim.fade_in);

        framelayout.startAnimation(fadeInAnim);
        // removeAllViews drops earlier content and detaches adView if it was added before, since
        // addView throws for a view that still has a parent.
        framelayout.removeAllViews();
        framelayout.addView(nativeAdView);

        // The view is attached before binding, so the ad content is filled into a view that is
        // already in the container.
        AdHelper.bindAdmobNativeAdSimple(nativeAd, nativeAdView);
    }
}
