package app.instagram.feed;

import android.app.Activity;

/**
 * A one-shot background task tied to an activity: execute() runs doInBackground() on a new thread,
 * then onPostExecute() on the activity's UI thread.
 */
public abstract class AsyncTask2 {
    public final Activity activity;

    public AsyncTask2(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public void onPostExecute() {
    }

    public final void execute() {
        new Thread(() -> {
            doInBackground();
            activity.runOnUiThread(this::onPostExecute);
        }).start();
    }
}
