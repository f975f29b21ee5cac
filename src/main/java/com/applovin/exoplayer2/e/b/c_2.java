package com.applovin.exoplayer2.e.b;

import android.content.Intent;

import ad_utils.AdHelper;

import app.download2.DownloadFragment;

import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

/**
 * The app's merged after-ad lambdas: kind picks the body, and target must be of the type that
 * body casts it to.
 */
public final class c_2 implements AdHelper.AdCallback {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 4: {
                // WhatsApp Business header, downloads icon: the saved statuses gallery.
                WhatsappBusinessActivity activity = (WhatsappBusinessActivity) this.target;
                activity.startActivity(new Intent(activity, WhatsappDownloadActivity.class));
                return;
            }
            case 5: {
                // Downloads tab, videos "See all": the full list of downloaded videos.
                DownloadFragment fragment = (DownloadFragment) this.target;
                Intent intent = new Intent(fragment.requireContext(), DownloadedSelectActivity.class);
                intent.putExtra("cat", "videos");
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
