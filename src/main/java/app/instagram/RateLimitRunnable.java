/*
 * Shows the rate-limit dialog on InstagramClient's current activity; posted when a response has
 * status 429.
 */
package app.instagram;

import app.downloads.DownloadHelper;

public final class RateLimitRunnable implements Runnable {
    @Override
    public void run() {
        DownloadHelper.utils.showRateLimitDialog(InstagramClient.currentActivity);
    }
}
