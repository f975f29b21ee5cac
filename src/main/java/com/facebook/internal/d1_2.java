package com.facebook.internal;

import android.view.View;

import ad_utils.AdHelper;

import app.data.ActivityResultHandler;

import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

/**
 * Merged click lambdas; the kind picks the screen's handler. Kind 1: FacebookActivity's download
 * button fetches the typed link.
 * Kind 3: InstagramActivity's link tab header shows the link tab and hides the profile tab (the inverse of app.listener.ActionClickListener kind 2).
 * Kind 4: WhatsappActivity's how-to icon: interstitial, then HowToUseWhatsappActivity.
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
            case 4: {
                WhatsappActivity activity = (WhatsappActivity) this.target;
                AdHelper.showInterstitial(activity, new ActivityResultHandler(activity, 3));
                return;
            }
            default:
                return;
        }
    }
}
