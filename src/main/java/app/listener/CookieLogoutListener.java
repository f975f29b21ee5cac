/*
 * Handles the positive button of a Facebook logout dialog. It removes all WebView cookies and
 * stores a logged-out state with an empty cookie id in PrefsManager. It then reads the login flag
 * back to pick the toggle icon before closing the dialog.
 */
package app.listener;

import android.content.DialogInterface;
import android.webkit.CookieManager;

import app.downloads.PrefsManager;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;

public final class CookieLogoutListener implements DialogInterface.OnClickListener {
    public final FacebookActivity activity;
    public CookieLogoutListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Log out: clear cookies and the saved Facebook login state, then refresh the toggle.
        CookieManager.getInstance().removeAllCookie();

        PrefsManager.getInstance(activity).putBoolean2("Is_FbLogin", true);

        // The second write wins, so the stored login flag ends up false.
        PrefsManager.getInstance(activity).putBoolean2("Is_FbLogin", false);

        PrefsManager.getInstance(activity).putString2("FBCOOKIES_Id", "");

        // Reading the flag back makes the icon follow what the preferences now hold; with false,
        // toggle_off is shown.
        boolean isFbLogin = PrefsManager.getInstance(activity).isFbLogin();

        activity.getBinding().toggleFbLogin.setImageResource(isFbLogin ? R.drawable.toggle_on : R.drawable.toggle_off);
        // The dialog is cancelled only after the toggle has been updated.
        dialogInterface.cancel();
    }
}
