package com.applovin.exoplayer2.a;

import android.content.Intent;

import ad_utils.AdHelper;

import app.download2.HomeFragment;

import solmedor.story.reels.video.downloader.view.activity.instagram.CreateDpActivity;

/**
 * After-ad action of the home screen's ad-gated tool handler in UpdateClickListener. The ad-gated
 * home handlers cover every tool but Create DP and Highlight; this one is taken to be Create DP
 * (an inference: nothing attaches that handler).
 */
public final class e0_2 implements AdHelper.AdCallback {
    public final HomeFragment fragment;

    public e0_2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        fragment.startActivity(new Intent(fragment.requireActivity(), CreateDpActivity.class));
    }
}
