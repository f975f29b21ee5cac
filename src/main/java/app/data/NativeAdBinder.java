/*
 * Shows a freshly loaded native ad: the listener hides the loading placeholder, fades in the
 * container, puts the prepared ad view into it and fills that view from the ad. The four
 * constructor arguments are stored untyped and cast only on load, so they must be passed in the
 * order the class comment gives.
 */
package app.data;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ad_utils.AdHelper;
import solmedor.story.reels.video.downloader.R;

/**
 * For onNativeAdLoaded the four fields are the loading placeholder, the container, the activity
 * and the ad view.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public NativeAdBinder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        RelativeLayout loreAd = (RelativeLayout) this.first;
        FrameLayout adContainer = (FrameLayout) this.second;
        Activity activity = (Activity) this.third;
        NativeAdView adView = (NativeAdView) this.fourth;
        // Hides the loading placeholder before the ad appears.
        loreAd.setVisibility(View.GONE);
        System.currentTimeMillis();
        Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        adContainer.startAnimation(loadAnimation);
        // Clearing the container first leaves the new ad view as its only child, so repeated loads
        // do not stack ads.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdHelper.bindAdmobNativeAd(nativeAd, adView);
    }
}
