package com.applovin.exoplayer2.h;

import android.content.Intent;

import ad_utils.AdHelper;

import app.download2.DownloadFragment;

import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

/**
 * After the interstitial of the Downloads tab's images "See all": the full list of downloaded
 * images.
 */
public final class n0_2 implements AdHelper.AdCallback {
    public final DownloadFragment fragment;
    public final int kind;

    public n0_2(DownloadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(fragment.requireContext(), DownloadedSelectActivity.class);
        intent.putExtra("cat", "images");
        fragment.startActivity(intent);
    }
}
