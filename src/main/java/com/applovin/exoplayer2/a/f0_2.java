/*
 * Opens HashtagCollectionActivity from the hashtag screen once the interstitial finishes. The
 * constructor stores c, but onComplete never reads it, so every instance takes this one path.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import ad_utils.AdHelper;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagCollectionActivity;

/**
 * Interstitial callback; c 5: the hashtag screen opens the saved hashtag collection.
 */
public final class f0_2 implements AdHelper.AdCallback {
    public final int c;
    public final Object d;

    public f0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onComplete() {
        // d must be a HashtagActivity, or this cast throws ClassCastException.
        HashtagActivity hashtagActivity = (HashtagActivity) this.d;
        hashtagActivity.startActivity(new Intent(hashtagActivity, HashtagCollectionActivity.class));
    }
}
