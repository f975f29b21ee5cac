/*
 * Handles network request errors for two screens, chosen by the type code fixed at construction.
 * On the splash screen, an error marks the ads as not initialized and moves on to the next screen,
 * so startup does not stop there. On the profile-picture downloader, it shows the login dialog
 * unless the activity is already finishing.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import solmedor.story.reels.video.downloader.view.activity.Splash;
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity;

import ad_utils.AdHelper;

public final class SplashEventListener implements Response.ErrorListener {
    public final int type;
    public final AppCompatActivity activity;

    public SplashEventListener(AppCompatActivity appCompatActivity, int type) {
        this.type = type;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.type) {
            case 0:
                Splash splash = (Splash) this.activity;
                error.getMessage();
                // The flag is cleared before navigating, so the next screen sees the ads as
                // uninitialized.
                AdHelper.adsInitialized = false;
                splash.startNextScreen();
                return;
            default:
                DpDownloaderActivity dpDownloaderActivity = (DpDownloaderActivity) this.activity;
                // Skipping the dialog on a finishing activity avoids showing a window for a screen
                // that is closing.
                if (dpDownloaderActivity.isFinishing()) {
                    return;
                } else {
                    dpDownloaderActivity.showLoginDialog();
                    return;
                }
        }
    }
}
