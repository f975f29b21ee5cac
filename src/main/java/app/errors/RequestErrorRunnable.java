/*
 * Shows the post_error toast on the given InstagramActivity. Unlike AfterErrorRunnable, it leaves
 * the progress dialog open.
 */
package app.errors;

import android.widget.Toast;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * Any other failing HTTP status of the link request: the error toast.
 */
public final class RequestErrorRunnable implements Runnable {
    public final InstagramActivity activity;
    public final int kind;

    public RequestErrorRunnable(InstagramActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, so this runnable is meant to be posted to
        // the UI thread, not run on a network thread.
        Toast.makeText(activity, activity.getString(R.string.post_error), Toast.LENGTH_SHORT).show();
    }
}
