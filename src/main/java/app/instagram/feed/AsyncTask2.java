package app.instagram.feed;

import android.app.Activity;
import android.util.Log;

/**
 * A one-shot background task tied to an activity: execute() runs doInBackground() on a new thread,
 * then onPostExecute() on the activity's UI thread. When doInBackground() throws, the error is
 * logged and onPostExecute() does not run.
 */
public abstract class AsyncTask2 {
    private final Activity owner;

    public AsyncTask2(Activity activity) {
        this.owner = activity;
    }

    public abstract void doInBackground();

    public void onPostExecute() {
    }

    public final void execute() {
        new Thread(() -> {
            try {
                doInBackground();
            } catch (Throwable error) {
                Log.w("AsyncTask2", "background step failed", error);
                return;
            }
            owner.runOnUiThread(this::onPostExecute);
        }).start();
    }
}
