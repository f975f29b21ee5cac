/*
 * Validates an inflated banner ad layout and keeps its FrameLayout ad slot. bind checks four IDs
 * in sequence, one of them taken from the com.karumi.dexter R class, and requires a RelativeLayout
 * root. Only the FrameLayout reaches the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import util.ViewFinder;

import solmedor.story.reels.video.downloader.R;

public final class BannerAdBinding {

    public final FrameLayout adContainer;

    public BannerAdBinding(FrameLayout frameLayout) {
        this.adContainer = frameLayout;
    }

    public static BannerAdBinding bind(View view) {
        // Each lookup first sets missingId, so a null result at any step reports that step's ID in
        // the NullPointerException.
        int missingId = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, R.id.adContainer);
        if (frameLayout != null) {
            missingId = com.karumi.dexter.R.id.container;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, com.karumi.dexter.R.id.container);
            if (linearLayout != null) {
                missingId = R.id.contentccc;
                LinearLayout contentccc = (LinearLayout) ViewFinder.find(view, R.id.contentccc);
                if (contentccc != null) {
                    // This cast is reached only when the first three views exist. A layout with a
                    // wrong root type and a missing child therefore fails with
                    // NullPointerException, not ClassCastException.
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    missingId = R.id.relative_banner;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(view, R.id.relative_banner);
                    if (relativeLayout != null) {
                        return new BannerAdBinding(frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
