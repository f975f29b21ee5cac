package com.facebook.login;

import android.content.Intent;
import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.HowToUseFacebookActivity;

/**
 * Merged click lambdas; the kind picks the screen's handler. Kind 2: FacebookActivity's how-to
 * icon opens HowToUseFacebookActivity.
 */
public final class h_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                FacebookActivity activity = (FacebookActivity) this.target;
                activity.startActivity(new Intent(activity, HowToUseFacebookActivity.class));
                return;
            }
            default:
                return;
        }
    }
}
