package app.tasks;

import android.widget.Toast;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * Kind 4: the download control was pressed without a link: the "enter a valid URL" toast.
 */
public final class ActivityTask implements Runnable {
    public final InstagramActivity activity;
    public final int kind;

    public ActivityTask(InstagramActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, activity.getString(R.string.validurl), Toast.LENGTH_SHORT).show();
    }
}
