package com.applovin.exoplayer2.e.b;

import android.content.Intent;

import ad_utils.AdHelper;

import app.download2.DownloadFragment;

import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

/**
 * After the ad of the Downloads tab's videos "See all": the full list of downloaded videos.
 */
public final class c_2 implements AdHelper.AdCallback {
    public final DownloadFragment fragment;
    public final int kind;

    public c_2(DownloadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(fragment.requireContext(), DownloadedSelectActivity.class);
        intent.putExtra("cat", "videos");
        fragment.startActivity(intent);
    }
}
