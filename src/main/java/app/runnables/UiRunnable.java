package app.runnables;

import android.app.Activity;
import android.widget.Toast;

/**
 * Toast run on the UI thread; kind 1: the hashtags were saved to the collection.
 */
public final class UiRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public UiRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, "Saved to collection", Toast.LENGTH_SHORT).show();
    }
}
