package com.facebook.internal;

import android.widget.Toast;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * Merged UI-thread lambdas; the kind picks the body. Kind 3: an Instagram link answered 404 while
 * logged in, so the post is private or gone.
 */
public final class z_2 implements Runnable {
    public final Object target;
    public final int kind;

    public z_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                InstagramActivity activity = (InstagramActivity) this.target;
                Toast.makeText(activity, activity.getString(R.string.post_not_found), Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                return;
        }
    }
}
