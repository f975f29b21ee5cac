/*
 * Shows a short toast chosen by kind. Kind 2 shows the R.string.pleasewait text on an
 * ActivityDPImageDisplay, and any other kind shows the R.string.validurl text on a BrowseActivity.
 */
package app.tasks;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // The target is cast to the activity type and then used as a Context, both for the
                // toast and to resolve the string.
                Context activityDPImageDisplay = (ActivityDPImageDisplay) this.target;
                int noFlags = ActivityDPImageDisplay.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activityDPImageDisplay, "this$0");
                Toast.makeText(activityDPImageDisplay,
                               activityDPImageDisplay.getString(R.string.pleasewait), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Every kind other than 2 lands here, so target must be a BrowseActivity, or the
                // cast throws ClassCastException.
                Context browseActivity = (BrowseActivity) this.target;
                int initialPage = BrowseActivity.initialPage;
                Intrinsics.checkNotNullParameter(browseActivity, "this$0");
                Toast.makeText(browseActivity,
                               browseActivity.getString(R.string.validurl), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
