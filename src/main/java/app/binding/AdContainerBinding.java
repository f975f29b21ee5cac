/*
 * Checks that an inflated ad layout contains its required child views and wraps its ad slot. The
 * static bind method looks up three IDs in a fixed order and casts the root to RelativeLayout.
 * Only the FrameLayout is kept; the other lookups just prove that those views exist.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import util.ViewFinder;

import solmedor.story.reels.video.downloader.R;

public final class AdContainerBinding {

    public final FrameLayout adContainer;

    public AdContainerBinding(FrameLayout frameLayout) {
        this.adContainer = frameLayout;
    }

    public static AdContainerBinding bind(View view) {
        // missingId is moved to each ID just before its lookup, so the exception names the first
        // ID that came back null. For example, if adContainer is found but layoutnotremovebig is
        // absent, the message names layoutnotremovebig.
        int missingId = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, R.id.adContainer);
        if (frameLayout != null) {
            // Throws ClassCastException if the root is not a RelativeLayout; this check runs only
            // once adContainer has been found.
            RelativeLayout rootLayout = (RelativeLayout) view;
            missingId = R.id.layoutnotremovebig;
            RelativeLayout layoutNotRemoveBig = (RelativeLayout) ViewFinder.find(view, R.id.layoutnotremovebig);
            if (layoutNotRemoveBig != null) {
                missingId = R.id.relative_native;
                RelativeLayout relativeNative = (RelativeLayout) ViewFinder.find(view, R.id.relative_native);
                if (relativeNative != null) {
                    return new AdContainerBinding(frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
