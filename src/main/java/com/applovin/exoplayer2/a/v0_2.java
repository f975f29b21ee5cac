package com.applovin.exoplayer2.a;

import ad_utils.AdHelper;

import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * The app's merged after-ad lambdas: kind picks the body, and target must be of the type that
 * body casts it to.
 */
public final class v0_2 implements AdHelper.AdCallback {
    public final Object target;
    public final int kind;

    public v0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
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
        }
    }
}
