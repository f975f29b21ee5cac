package com.applovin.exoplayer2.a;

import ad_utils.AdHelper;

/**
 * The after-ad callback of MainActivity.showRateDialog while DownloadHelper.enabled is set: the
 * interstitial is the whole action, so nothing follows it.
 */
public final class w0_2 implements AdHelper.AdCallback {
    public static final w0_2 i = new w0_2();

    @Override
    public final void onComplete() {
    }
}
