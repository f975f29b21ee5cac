/*
 * Serves two unrelated listener roles, chosen by the constructor. Built from four editor panels,
 * it switches them on bottom-navigation selection so only the chosen panel is visible. Built from
 * a placeholder, container, activity and NativeAdView, it swaps the placeholder for the loaded
 * native ad, fades the container in and binds the ad with AdHelper.bindAdmobNativeAd. Register an
 * instance only for its constructor's role, because each handler casts the shared fields to that
 * role's types.
 */
package ad_utils;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;

public final class BottomNavAdListener implements NativeAd.OnNativeAdLoadedListener, BottomNavigationView.OnNavigationItemSelectedListener {

    // Each field holds either the editor panels or the native ad views, depending on the constructor.
    public final ViewGroup layout3;
    /**
     * Typed as KeyEvent.Callback so it can hold either a LinearLayout or an Activity, since both
     * implement that interface.
     */
    public final KeyEvent.Callback layout2;
    public final RelativeLayout scrollView3;
    public final ViewGroup layout1;

    /**
     * Panel role: r3 is the background panel, r2 the text panel, hsv the frame panel and r1 the
     * sticker panel, matching the menu ids handled below.
     */
    public BottomNavAdListener(LinearLayout r3, LinearLayout r2, RelativeLayout hsv, RelativeLayout r1) {
        layout3 = r3;
        layout2 = r2;
        scrollView3 = hsv;
        layout1 = r1;
    }

    /**
     * Native-ad role: scrollView3 holds the placeholder, layout3 the container, layout2 the
     * Activity used to load the animation, and layout1 the ad view.
     */
    public BottomNavAdListener(RelativeLayout placeholder, FrameLayout container,
                               Activity activity, NativeAdView adView) {
        scrollView3 = placeholder;
        layout3 = container;
        layout2 = activity;
        layout1 = adView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // These casts throw ClassCastException on an instance built with the native-ad
        // constructor, where layout3 is a FrameLayout.
        View relativeLayout3 = (LinearLayout) layout3;
        View relativeLayout2 = (LinearLayout) layout2;
        View horizontalScrollView3 = scrollView3;
        View relativeLayout = (RelativeLayout) layout1;

        // These checks throw at once if any panel or the item is null.
        Intrinsics.checkNotNullParameter(relativeLayout3, "$relativeLayout3");
        Intrinsics.checkNotNullParameter(relativeLayout2, "$relativeLayout2");
        Intrinsics.checkNotNullParameter(horizontalScrollView3, "$horizontalScrollView3");
        Intrinsics.checkNotNullParameter(relativeLayout, "$relativeLayout");
        Intrinsics.checkNotNullParameter(item, "item");
        int selectedId = item.getItemId();
        // Each branch sets all four panels, so the result does not depend on what was visible
        // before; choosing itemFrame, for example, shows hsv and hides r3, r2 and r1.
        if (selectedId == R.id.itemBackground) {
                relativeLayout3.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.GONE);
                horizontalScrollView3.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                return true;
        } else if (selectedId == R.id.itemFrame) {
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                horizontalScrollView3.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                return true;
        } else if (selectedId == R.id.itemSticker) {
                relativeLayout3.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                horizontalScrollView3.setVisibility(View.GONE);
                return true;
        } else if (selectedId == R.id.itemText) {
                relativeLayout3.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                horizontalScrollView3.setVisibility(View.GONE);
                return true;
        } else {
                // Unknown items are still reported as handled, and no panel's visibility changes.
                return true;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Valid only for the native-ad constructor; with the panel constructor the FrameLayout and
        // Activity casts throw.
        RelativeLayout placeholderView = scrollView3;
        FrameLayout framelayout = (FrameLayout) layout3;
        Activity activityContext = (Activity) layout2;
        NativeAdView nativeAdView = (NativeAdView) layout1;

        placeholderView.setVisibility(View.GONE);

        System.currentTimeMillis();
        Animation fadeInAnim = AnimationUtils.loadAnimation(activityContext, R.anim.fade_in);

        framelayout.startAnimation(fadeInAnim);
        // Clearing the container first leaves the ad view as its only child and detaches it if an
        // earlier call had added it, since addView throws for a view that still has a parent.
        framelayout.removeAllViews();
        framelayout.addView(nativeAdView);

        // Binding happens after the view is attached; this role uses bindAdmobNativeAd, while the
        // FadeIn listeners use bindAdmobNativeAdSimple.
        AdHelper.bindAdmobNativeAd(nativeAd, nativeAdView);
    }
}
