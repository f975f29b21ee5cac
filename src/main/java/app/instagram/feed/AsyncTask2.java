package app.instagram.feed;

import android.app.Activity;
import android.util.Log;

/**
 * Runs doInBackground on a background thread, then onPostExecute on the activity's UI thread.
 * When doInBackground throws, the error is logged and onPostExecute does not run.
 */
public abstract class AsyncTask2 {
    public final Activity activity;

    public AsyncTask2(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();

    public final void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    doInBackground();
                } catch (Throwable error) {
                    Log.w("AsyncTask2", "background step failed", error);
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute();
                    }
                });
            }
        }).start();
    }
}
