package com.facebook.internal;

import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * The app's own lambda (kind 3): the link tab's header shows the link tab and hides the profile
 * tab (the inverse of app.listener.ActionClickListener kind 2).
 */
public final class d1_2 implements View.OnClickListener {
    public final InstagramActivity activity;
    public final int kind;

    public d1_2(InstagramActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getBinding().dpTabLayout.setVisibility(View.VISIBLE);
        activity.getBinding().postTabLayout.setVisibility(View.GONE);
        activity.getBinding().selectDp.setVisibility(View.VISIBLE);
        activity.getBinding().selectPost.setVisibility(View.GONE);
    }
}
