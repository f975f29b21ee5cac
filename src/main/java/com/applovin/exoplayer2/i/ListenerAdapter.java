package com.applovin.exoplayer2.i;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import ad_utils.AdHelper.AdCallback;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

/**
 * The ad callback of MainActivity's FAB: the callback casts target to MainActivity, so the
 * constructor argument must be one, or a ClassCastException is thrown.
 */
public final class ListenerAdapter implements AdCallback {
    public final Object target;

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
