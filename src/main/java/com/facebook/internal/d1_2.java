package com.facebook.internal;

import android.view.View;

import ad_utils.AdHelper;

import app.data.ActivityResultHandler;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

/**
 * The app's merged click lambdas: kind picks the body, and target must be of the type that body
 * casts it to.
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
            case 4: {
                // WhatsApp statuses header, how-to icon: interstitial, then HowToUseWhatsappActivity.
                WhatsappActivity activity = (WhatsappActivity) this.target;
                AdHelper.showInterstitial(activity, new ActivityResultHandler(activity, 3));
                return;
            }
        }
    }
}
