/*
 * Finishes setting up a video in FullScreenViewActivity once its MediaPlayer is prepared. It
 * closes the progress dialog if it is showing and stores the player on the activity. It then turns
 * on looping, resumes the postponed enter transition and mutes the player. 200 ms later it runs a
 * task built from the player and the view holder on the main looper, and it sets the activity's
 * paused flag to true.
 */
package app.callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FullScreenViewActivity activity;
    public final FullScreenViewActivity.FullViewPagerAdapter.FullViewHolder holder;

    public MediaPreparedListener(FullScreenViewActivity fullScreenViewActivity, FullScreenViewActivity.FullViewPagerAdapter.FullViewHolder fullViewHolder) {
        activity = fullScreenViewActivity;
        holder = fullViewHolder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        FullScreenViewActivity this$0 = this.activity;
        FullScreenViewActivity.FullViewPagerAdapter.FullViewHolder adapter = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$holder1");
        Dialog dialog = this$0.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this$0.progressDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.cancel();
        }
        // The activity keeps only the most recently prepared player in this field; a later prepare
        // replaces it.
        this$0.mediaPlayer = mediaPlayer;
        int videoHeight = mediaPlayer.getVideoHeight();
        mediaPlayer.setLooping(true);
        this$0.startPostponedEnterTransition();
        // A volume of 0 on both channels mutes playback.
        mediaPlayer.setVolume(0.0f, 0.0f);
        // The task runs on the main thread 200 milliseconds later, not immediately, even if this
        // callback is already on that thread.
        new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.exoplayer2.m.q(mediaPlayer, adapter, 1), 200);
        this$0.paused = true;
    }
}
