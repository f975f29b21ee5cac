package app.tasks;

import android.app.Activity;
import android.widget.Toast;

/**
 * Toasts on the UI thread: kind 3 the post was downloaded before, kind 4 no usable answer came
 * (HTTP 500 or no response).
 */
public final class ShowAlreadyDownloadedRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ShowAlreadyDownloadedRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            Toast.makeText(activity, "Already Downloaded", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Internet connectivity not good", Toast.LENGTH_SHORT).show();
        }
    }
}
