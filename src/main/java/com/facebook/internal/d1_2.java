package com.facebook.internal;

import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;

/**
 * Merged click lambdas; the kind picks the screen's handler. Kind 1: FacebookActivity's download
 * button fetches the typed link.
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
            default:
                return;
        }
    }
}
