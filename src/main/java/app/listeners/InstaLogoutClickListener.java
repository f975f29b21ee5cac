/*
 * Clears every stored Instagram login value when the user confirms logout in a dialog, then
 * refreshes the settings screen's login label and user panel and closes the dialog. It writes the
 * cookies, csrf token, session id, user id, login flag, username and full name through the
 * preferences manager. It then reads user_id back, so the screen reflects what storage returns
 * rather than assuming the logout succeeded.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;

import app.downloads.PrefsManager;

public final class InstaLogoutClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public final Dialog dialog;

    public InstaLogoutClickListener(SettingsActivity settingsActivity, Dialog dialog) {
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Dialog dialog = this.dialog;
        // Every value is overwritten with an empty string or false rather than removed.
        PrefsManager.getInstance(settingsActivity).putString2("Cookies", "");
        PrefsManager.getInstance(settingsActivity).putString2("csrf", "");
        PrefsManager.getInstance(settingsActivity).putString2("session_id", "");
        PrefsManager.getInstance(settingsActivity).putString2("user_id", "");
        PrefsManager.getInstance(settingsActivity).putBoolean2("IsInstaLogin", Boolean.FALSE);
        PrefsManager.getInstance(settingsActivity).putString2("Username", "");
        PrefsManager.getInstance(settingsActivity).putString2("Fullname", "");
        settingsActivity.getBinding().instaLoginText.setText(settingsActivity.getResources().getString(R.string.logintoinsta));
        // Re-reading user_id after clearing it decides the label. A non-empty value restores the
        // logged-in view with the stored username; an empty one shows the login text and hides the
        // user layout.
        String string = PrefsManager.getInstance(settingsActivity).getString("user_id");
        settingsActivity.userId = string;
        if (string.length() > 0) {
            settingsActivity.getBinding().instaLoginText.setText(settingsActivity.getResources().getString(R.string.logouttoinsta));
            settingsActivity.getBinding().setUsername(PrefsManager.getInstance(settingsActivity).getString("Username"));
            settingsActivity.getBinding().instaUserLayout.setVisibility(View.VISIBLE);
        } else {
            settingsActivity.getBinding().instaLoginText.setText(settingsActivity.getResources().getString(R.string.logintoinsta));
            settingsActivity.getBinding().instaUserLayout.setVisibility(View.GONE);
        }
        // The dialog is cancelled only after the screen has been refreshed.
        dialog.cancel();
    }
}
