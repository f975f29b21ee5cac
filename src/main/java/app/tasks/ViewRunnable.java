/*
 * Shows a short toast chosen by kind. Kind 2 shows a fixed permission message on an
 * ActivityDPImageDisplay. Any other kind shows the R.string.validurl text on an InstagramActivity
 * and then cancels its mDialog if that dialog is showing.
 */
package app.tasks;

import android.app.Dialog;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kind 2 matches exactly. Every other value takes the default branch, so target
        // must then be an InstagramActivity.
        switch (this.kind) {
            case 2:
                ActivityDPImageDisplay activityDPImageDisplay = (ActivityDPImageDisplay) this.target;
                int noFlags = ActivityDPImageDisplay.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activityDPImageDisplay, "this$0");
                // The message here is a literal string, while the default branch resolves a string
                // resource through the activity.
                Toast.makeText(activityDPImageDisplay, "App required permission to run this app",
                                Toast.LENGTH_SHORT).show();
                return;
            default:
                InstagramActivity instagramActivity = (InstagramActivity) this.target;
                int defaultValue = InstagramActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(instagramActivity, "this$0");
                Toast.makeText(instagramActivity,
                                instagramActivity.getString(R.string.validurl), Toast.LENGTH_SHORT).show();
                Dialog dialog = instagramActivity.mDialog;
                // A null dialog, or one that is not showing, is left alone; cancel runs only after
                // both checks pass, and mDialog is read again and null-checked before the call.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = instagramActivity.mDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.cancel();
                    return;
                }
                return;
        }
    }
}
