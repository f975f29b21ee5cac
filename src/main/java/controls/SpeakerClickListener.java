/*
 * Toggles the volume of the activity's current MediaPlayer between silent and full, using a flag
 * held by this listener rather than read from the player.
 */
package controls;

import android.media.MediaPlayer;
import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

/**
 * The speaker button of a post video: toggles the sound of the playing video. Videos start muted.
 */
public final class SpeakerClickListener implements View.OnClickListener {
    public final FullScreenViewPostActivity activity;
    public final int kind;
    /**
     * Per-listener state: a new listener assumes silence even if the player was already unmuted.
     */
    public boolean muted = true;

    public SpeakerClickListener(FullScreenViewPostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            // With no player, nothing changes, and the flag keeps its value.
            if (mediaPlayer != null) {
                float volume = muted ? 1.0f : 0.0f;
                mediaPlayer.setVolume(volume, volume);
                // Flipped only after setVolume succeeds, so if the player throws, the flag still
                // matches the last volume that was applied.
                muted = !muted;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
