/*
 * Reacts to a dialog being cancelled by posting a ViewRunnable, built with the activity and code
 * 2, through the activity's runOnUiThread.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.ViewRunnable;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;

public final class ImageDisplayCancelListener implements DialogInterface.OnCancelListener {

    public final ActivityDPImageDisplay activity;

    public ImageDisplayCancelListener(ActivityDPImageDisplay activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        int noFlags = ActivityDPImageDisplay.NO_FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // runOnUiThread runs the runnable at once if called on the UI thread, and queues it
        // otherwise.
        activity.runOnUiThread(new ViewRunnable(activity, 2));
    }
}
