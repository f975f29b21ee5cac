package app.runnables;

import android.widget.Toast;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * The typed or shared text is no link that can be cleaned: the "enter a valid URL" toast.
 */
public final class ShowToastRunnable implements Runnable {
    public final InstagramActivity activity;
    public final int kind;

    public ShowToastRunnable(InstagramActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, activity.getString(R.string.validurl), Toast.LENGTH_SHORT).show();
    }
}
