package com.applovin.exoplayer2.i;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import ad_utils.AdHelper.AdCallback;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

import viewcompat.InsetsCompat;

import viewutils.InsetsUtils;

/**
 * One class serves several callback interfaces. Each callback casts target to its own type, so the
 * constructor argument must match the callback that gets used, or a ClassCastException is thrown.
 */
public final class ListenerAdapter implements com.applovin.exoplayer2.c.i_2.a_2, InsetsUtils.InsetsListener, AdCallback {
    public final Object target;

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, InsetsUtils.Insets padding) {
        SearchView searchView = (SearchView) this.target;
        boolean isRtl = InsetsUtils.isRtl(searchView.i);
        // In right-to-left layouts start and end swap sides, so the end padding is added to the
        // left inset and the start padding to the right.
        int startPadding = isRtl ? padding.end : padding.start;
        int endPadding = isRtl ? padding.start : padding.end;
        searchView.i.setPadding(insets.getLeftInset() + startPadding, padding.top, insets.getRightInset() + endPadding, padding.bottom);
        return insets;
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        c_2.a((c_2) this.target, (k_2) buffer);
    }

    public ListenerAdapter(Object o) {
        target = o;
    }

    // Logs the call and reports the intent to SafeDK before starting the activity.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is still logged but is neither reported nor started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
        MainActivity activity = (MainActivity) this.target;
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        safeStartActivity(activity, new Intent(activity, BrowseActivity.class));
    }
}
