/*
 * Handles a MediaPlayer playback error by posting an ActivityRunnable, built with the adapter and
 * code 5, to the activity's UI thread, and reports the error as handled.
 */
package app.callbacks;

import android.app.Activity;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.ActivityRunnable;

import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final FullScreenViewPostActivity activity;
    /**
     * Adapter given to the posted runnable as its target.
     */
    public final FullScreenViewPostActivity.PostMediaAdapter errorHandler;

    public VideoErrorListener(FullScreenViewPostActivity activity, FullScreenViewPostActivity.PostMediaAdapter errorHandler) {
        this.activity = activity;
        this.errorHandler = errorHandler;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Activity activity = this.activity;
        FullScreenViewPostActivity.PostMediaAdapter errorHandler = this.errorHandler;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(errorHandler, "this$1");
        activity.runOnUiThread(new ActivityRunnable(errorHandler, 5));
        // Returning true marks the error as handled, so MediaPlayer does not call its
        // OnCompletionListener afterwards.
        return true;
    }
}
