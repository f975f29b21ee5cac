/*
 * Handles playback errors in FullScreenViewActivity by posting ActivityRunnable kind 4 for the
 * pager adapter to the UI thread.
 */
package app.callbacks;

import android.media.MediaPlayer;

import app.tasks.ActivityRunnable;
import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final FullScreenViewActivity activity;

    public final FullScreenViewActivity.FullViewPagerAdapter adapter;

    public MediaErrorListener(FullScreenViewActivity activity, FullScreenViewActivity.FullViewPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * The what and extra codes are not examined; every error takes the same path.
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        final FullScreenViewActivity this$0 = this.activity;
        final FullScreenViewActivity.FullViewPagerAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        this$0.runOnUiThread(new ActivityRunnable(adapter, 4));
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
