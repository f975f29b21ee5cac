package com.facebook.internal;

import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * Merged click lambdas; the kind picks the screen's handler. Kind 1: FacebookActivity's download
 * button fetches the typed link.
 * Kind 3: InstagramActivity's link tab header shows the link tab and hides the profile tab (the inverse of app.listener.ActionClickListener kind 2).
 */
public final class d1_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                FacebookActivity activity = (FacebookActivity) this.target;
                activity.fetchFromInput();
                return;
            }
            case 3: {
                InstagramActivity activity = (InstagramActivity) this.target;
                activity.getBinding().dpTabLayout.setVisibility(View.VISIBLE);
                activity.getBinding().postTabLayout.setVisibility(View.GONE);
                activity.getBinding().selectDp.setVisibility(View.VISIBLE);
                activity.getBinding().selectPost.setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
