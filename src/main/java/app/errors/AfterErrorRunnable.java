/*
 * Closes the InstagramActivity's progress dialog after a failed link request.
 */
package app.errors;

import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * Runs after every failed link request: closes the progress dialog.
 */
public final class AfterErrorRunnable implements Runnable {
    public final InstagramActivity activity;
    public final int kind;

    public AfterErrorRunnable(InstagramActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The null and isShowing checks let this run when the dialog was never created or was
        // already closed by another path.
        if (activity.mDialog != null && activity.mDialog.isShowing()) {
            activity.mDialog.cancel();
        }
    }
}
