package com.applovin.exoplayer2.h;

import android.content.Intent;

import ad_utils.AdHelper;

import app.download2.DownloadFragment;

import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.HowToUseWhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

/**
 * The app's merged after-ad lambdas: kind picks the body, and target must be of the type that
 * body casts it to.
 */
public final class n0_2 implements AdHelper.AdCallback {
    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 4: {
                // WhatsApp Business header, how-to icon: the how-to screen.
                WhatsappBusinessActivity activity = (WhatsappBusinessActivity) this.target;
                activity.startActivity(new Intent(activity, HowToUseWhatsappActivity.class));
                return;
            }
            case 5: {
                // Downloads tab, images "See all": the full list of downloaded images.
                DownloadFragment fragment = (DownloadFragment) this.target;
                Intent intent = new Intent(fragment.requireContext(), DownloadedSelectActivity.class);
                intent.putExtra("cat", "images");
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
