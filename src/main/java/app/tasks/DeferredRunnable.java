/*
 * Holds a target and an argument for deferred work; its single branch starts a MediaPlayer and
 * then shows the holder's video view.
 */
package app.tasks;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The switch has just a default branch, so every kind value, including 0, reaches the
        // MediaPlayer code and needs a target and argument of those types.
        switch (this.kind) {
            default: {
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                FullScreenViewPostActivity.PostMediaAdapter.PostMediaViewHolder postMediaViewHolder =
                        (FullScreenViewPostActivity.PostMediaAdapter.PostMediaViewHolder) this.argument;
                // Only the holder is checked; a null mediaPlayer fails inside the try, and its
                // NullPointerException is swallowed there, leaving the video view unchanged.
                Intrinsics.checkNotNullParameter(postMediaViewHolder, "$holder1");
                // The video view becomes VISIBLE only if start succeeds. An exception from
                // start, such as IllegalStateException on an unprepared player, is swallowed.
                try {
                    mediaPlayer.start();
                    postMediaViewHolder.videoView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
        }
    }
}
