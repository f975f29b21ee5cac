package app.tasks;

import android.app.Activity;
import android.widget.Toast;

/**
 * Runs on the UI thread after the last file of a batch download is saved.
 */
public final class CompletionRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public CompletionRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Download Completed", Toast.LENGTH_SHORT).show();
    }
}
