/*
 * Shows a short toast saying login is not possible right now, then logs out through
 * InstagramClient, which clears the saved login and opens the login dialog.
 */
package app.instagram;

import android.widget.Toast;

public final class CheckpointRunnable implements Runnable {
    public final InstagramClient client;

    public CheckpointRunnable(InstagramClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Both calls read the static currentActivity when the runnable runs, so they target
        // whichever activity was set last.
        Toast.makeText(InstagramClient.currentActivity, "We can not login you right now,\nPlease try again later.", Toast.LENGTH_SHORT).show();
        InstagramClient.logout(this.client, InstagramClient.currentActivity);
    }
}
