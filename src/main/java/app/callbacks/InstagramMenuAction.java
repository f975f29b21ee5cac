/*
 * Runs when an ad callback completes and continues the action chosen by mode. Mode 0 opens
 * DpDownloaderActivity from InstagramActivity, passing the current text as the search extra. Any
 * other mode starts a BackgroundTask inside PanoramaResultActivity. A wrong activity type for the
 * mode throws ClassCastException at the cast.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;

import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PanoramaResultActivity;

public final class InstagramMenuAction implements AdHelper.AdCallback {
    public final int mode;
    public final AppCompatActivity activity;

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0: {
                InstagramActivity activity = (InstagramActivity) this.activity;
                int defaultValue = InstagramActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, DpDownloaderActivity.class);
                intent.addFlags(268435456);
                intent.putExtra("search", activity.currentText);
                startActivitySafely(activity, intent);
                return;
            }
            default: {
                PanoramaResultActivity activity = (PanoramaResultActivity) this.activity;
                int value = PanoramaResultActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // BackgroundTask is an inner class, so it is created on this activity instance and
                // executed with no arguments.
                activity.new BackgroundTask().execute(new Void[0]);
                return;
            }
        }
    }

    public InstagramMenuAction(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Logs the call, then starts the activity only for a non-null intent; a null intent returns
     * without an error.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
