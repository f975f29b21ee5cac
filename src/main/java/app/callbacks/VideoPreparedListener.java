/*
 * Finishes setting up a post video once its player is ready. It closes the loading dialog if one
 * is shown, stores the player on the activity, loops and mutes it, and resumes the postponed enter
 * transition. It then schedules a deferred task for the view holder 200 ms later on the main
 * thread. isVideoPrepared is set last, after all of these steps.
 */
package app.callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.tasks.DeferredRunnable;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FullScreenViewPostActivity activity;
    public final FullScreenViewPostActivity.PostMediaAdapter.PostMediaViewHolder holder;

    public VideoPreparedListener(FullScreenViewPostActivity activity, FullScreenViewPostActivity.PostMediaAdapter.PostMediaViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Dialog progressDialog = activity.progressDialog;
        // The dialog may be null or already closed, so it is cancelled only while showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog dialog = activity.progressDialog;
            dialog.cancel();
        }
        activity.mediaPlayer = mediaPlayer;
        mediaPlayer.getVideoHeight();
        mediaPlayer.setLooping(true);
        activity.startPostponedEnterTransition();
        // Playback starts muted
        mediaPlayer.setVolume(0.0F, 0.0F);
        // The deferred task gets the player and this holder, and it runs on the main looper even
        // if this callback arrives on another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(mediaPlayer, holder, 2), 200L);
        activity.isVideoPrepared = true;
    }
}
