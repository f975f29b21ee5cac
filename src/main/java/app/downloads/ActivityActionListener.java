package app.downloads;

import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;

/**
 * Exit button of the feedback dialog (kind 2), the same action as the exit dialog's exit button:
 * closes the app's task.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityActionListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishAffinity();
    }
}
