package com.applovin.exoplayer2.m;

import android.media.MediaPlayer;
import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;

/**
 * Delayed start of a prepared story video: the player starts and the video view shows.
 */
public final class q implements Runnable {
    public final Object player;
    public final Object holder;
    public final int kind;

    public q(Object player, Object holder, int kind) {
        this.player = player;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaPlayer mediaPlayer = (MediaPlayer) player;
        FullScreenViewActivity.FullViewPagerAdapter.FullViewHolder viewHolder = (FullScreenViewActivity.FullViewPagerAdapter.FullViewHolder) holder;
        // An exception from start, such as IllegalStateException on an unprepared player, is
        // dropped and the video view stays as it is.
        try {
            mediaPlayer.start();
            viewHolder.videoView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
