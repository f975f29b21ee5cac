/*
 * Checks an inflated medium ad layout for its required views and keeps only its FrameLayout ad
 * slot. bind looks up adContainer, layoutnotremovemedium and relative_medium in that order and
 * requires a RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import util.ViewFinder;

import solmedor.story.reels.video.downloader.R;

public final class MediumAdBinding {

    public final FrameLayout adContainer;

    public MediumAdBinding(FrameLayout frameLayout) {
        this.adContainer = frameLayout;
    }

    public static MediumAdBinding bind(View view) {
        // missingId follows each lookup, so the thrown message names the first absent ID. For
        // example, a layout lacking only relative_medium reports relative_medium.
        int missingId = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, R.id.adContainer);
        if (frameLayout != null) {
            missingId = R.id.layoutnotremovemedium;
            RelativeLayout layoutNotRemoveMedium = (RelativeLayout) ViewFinder.find(view, R.id.layoutnotremovemedium);
            if (layoutNotRemoveMedium != null) {
                // This cast runs only after the first two views are found, so a wrong root type
                // shows up as ClassCastException only then.
                RelativeLayout rootLayout = (RelativeLayout) view;
                missingId = R.id.relative_medium;
                RelativeLayout relativeMedium = (RelativeLayout) ViewFinder.find(view, R.id.relative_medium);
                if (relativeMedium != null) {
                    return new MediumAdBinding(frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
