package com.facebook.internal;

import android.widget.Toast;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * The app's own lambda (kind 3): a link answered 404 while logged in, so the post is private or
 * gone.
 */
public final class z_2 implements Runnable {
    public final InstagramActivity activity;
    public final int kind;

    public z_2(InstagramActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, activity.getString(R.string.post_not_found), Toast.LENGTH_SHORT).show();
    }
}
