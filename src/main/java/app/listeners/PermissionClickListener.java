/*
 * Dispatches clicks from one integer code over targets of different types, which is why the target
 * is an Object cast per branch. Code 0 picks Korean, 1 runs a Dexter permission check, and 2
 * either opens the Facebook login screen or asks before logging out. Code 4 dismisses a Dialog,
 * such as the "No" button of the delete dialog built in DialogClickListener. Code 3 and every
 * unlisted code show the first WhatsApp tab.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.karumi.dexter.Dexter;
import com.safedk.android.utils.Logger;

import app.downloads.PrefsManager;
import app.listener.CookieLogoutListener;
import app.listener.DismissListener;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.PermissionActivity;
import solmedor.story.reels.video.downloader.view.activity.PermissionResultListener;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.MainLoginScreen;
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

import java.util.ArrayList;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * An activity or a Dialog, depending on the action code.
     */
    public final Object target;

    public PermissionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int languageIndex = LanguageActivity.DEFAULT_INDEX;
                LinearLayout linearLayout = languageActivity.getBinding().koreanLayout;
                languageActivity.selectLanguage(linearLayout);
                return;
            case 1:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                ArrayList<String> arrayList = PermissionActivity.mediaPermissions;
                // Dexter requests every entry of requiredPermissions, and the granted or denied
                // result goes to a new PermissionResultListener bound to this activity.
                Dexter.withContext(permissionActivity).withPermissions(PermissionActivity.requiredPermissions).withListener(new PermissionResultListener(permissionActivity)).check();
                return;
            case 2:
                FacebookActivity facebookActivity = (FacebookActivity) this.target;
                int facebookFlag = FacebookActivity.defaultFlag;
                // When not logged in, the login screen opens with request code 100, so its result
                // returns to FacebookActivity's onActivityResult with that code.
                if (!PrefsManager.getInstance(facebookActivity).isFbLogin()) {
                    logAndStartActivityForResult(facebookActivity, new Intent(facebookActivity, MainLoginScreen.class), 100);
                    return;
                }
                // When already logged in, the user confirms first. Yes runs CookieLogoutListener,
                // and cancel uses the shared DismissListener.Instance.
                AlertDialog.Builder builder = new AlertDialog.Builder(facebookActivity);
                builder.setPositiveButton(facebookActivity.getResources().getString(R.string.yes), new CookieLogoutListener(facebookActivity));
                builder.setNegativeButton(facebookActivity.getResources().getString(R.string.cancel), DismissListener.Instance);
                AlertDialog create = builder.create();
                create.setTitle(facebookActivity.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
                try {
                    // The dialog is shown only while the activity is not finishing, and any
                    // exception thrown while showing it is caught and printed instead of reaching
                    // the click handler.
                    if (!facebookActivity.isFinishing()) {
                        create.show();
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
            // Code 3 shares the default branch, so both show the first WhatsApp tab.
            default:
                WhatsappActivity whatsappActivity = (WhatsappActivity) this.target;
                int whatsappValue = WhatsappActivity.defaultValue;
                whatsappActivity.getBinding().firstTabIndicator.setVisibility(View.VISIBLE);
                whatsappActivity.getBinding().secondTabIndicator.setVisibility(View.GONE);
                whatsappActivity.getBinding().firstRecyclerView.setVisibility(View.VISIBLE);
                whatsappActivity.getBinding().secondRecyclerView.setVisibility(View.GONE);
                // With no first-tab items, the empty view covers the list; otherwise it is hidden.
                if (whatsappActivity.firstItems.isEmpty()) {
                    whatsappActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    whatsappActivity.getBinding().emptyView.setVisibility(View.GONE);
                    return;
                }
            // This case comes after default in the source, but a switch matches by label, so code
            // 4 still reaches it.
            case 4:
                Dialog dialog = (Dialog) this.target;
                int gridValue = GridResultActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
        }
    }

    // Logs the call, then starts the activity for a result; a null intent is ignored.
    public static void logAndStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        // The log line is written even when the intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
