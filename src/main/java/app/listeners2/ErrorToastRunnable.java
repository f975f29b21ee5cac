package app.listeners2;

import android.widget.Toast;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * The answer to a link could not be read: the error toast, and the progress dialog closes.
 */
public final class ErrorToastRunnable implements Runnable {
    public final InstagramActivity activity;
    public final int kind;

    public ErrorToastRunnable(InstagramActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, activity.getString(R.string.post_error), Toast.LENGTH_SHORT).show();
        if (activity.mDialog != null && activity.mDialog.isShowing()) {
            activity.mDialog.cancel();
        }
    }
}
