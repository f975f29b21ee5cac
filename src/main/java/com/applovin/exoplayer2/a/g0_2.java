package com.applovin.exoplayer2.a;

import android.content.Intent;

import ad_utils.AdHelper;

import app.download2.HomeFragment;

import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;

/**
 * After-ad action of the home screen's ad-gated handler in app.listener.ActionClickListener. With
 * Create DP taken by e0_2, this one is taken to be Highlight (an inference: nothing attaches that
 * handler).
 */
public final class g0_2 implements AdHelper.AdCallback {
    public final HomeFragment fragment;

    public g0_2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        fragment.startActivity(new Intent(fragment.requireActivity(), HighlightActivity.class));
    }
}
