package com.applovin.exoplayer2.a;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import ad_utils.AdHelper;

import app.download2.HomeFragment;
import app.listeners.StoragePermissions;

import java.util.Map;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

/**
 * The app's merged after-ad lambdas and MainActivity's storage-permission result: kind picks the
 * body, and target must be of the type that body casts it to.
 */
public final class v0_2 implements AdHelper.AdCallback, ActivityResultCallback<Map<String, Boolean>> {
    public final Object target;
    public final int kind;

    public v0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 2: the Downloads tab asked for storage; once every permission is granted it opens. */
    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        MainActivity mainActivity = (MainActivity) this.target;
        for (String permission : StoragePermissions.permissions) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                return;
            }
        }
        mainActivity.getBinding().mainViewPager.setCurrentItem(1);
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 4: {
                // Instagram link download, after the interstitial: fetch the link that was typed.
                InstagramActivity activity = (InstagramActivity) this.target;
                activity.loadUrl(activity.requestUrl);
                return;
            }
            case 5: {
                // WhatsApp statuses header, downloads icon: the saved statuses gallery.
                WhatsappActivity activity = (WhatsappActivity) this.target;
                activity.startActivity(new Intent(activity, WhatsappDownloadActivity.class));
                return;
            }
            case 7: {
                // Home, WhatsApp Business option on API 29 and below (no folder grant needed).
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.startActivity(new Intent(fragment.requireActivity(), WhatsappBusinessActivity.class));
                return;
            }
        }
    }
}
