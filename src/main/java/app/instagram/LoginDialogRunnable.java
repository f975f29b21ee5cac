/*
 * Shows a full-screen login prompt on the activity it was built with. Back presses and outside
 * taps do not close it; the close icon cancels it, and the login button cancels it and then opens
 * LoginWebViewActivity.
 */
package app.instagram;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.LoginWebViewActivity;
import solmedor.story.reels.video.downloader.R;

public final class LoginDialogRunnable implements Runnable {
    public final Activity activity;

    public LoginDialogRunnable(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        Dialog dialog = new Dialog(this.activity, R.style.full_screen_dialog);
        dialog.setContentView(R.layout.dialoglogin);
        // Because the dialog is not cancelable, the two buttons below are the only ways to close
        // it.
        dialog.setCancelable(false);
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DialogCancelListener(dialog));
        ((TextView) dialog.findViewById(R.id.btn_login)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
                safeStartActivity(LoginDialogRunnable.this.activity, new Intent(LoginDialogRunnable.this.activity, LoginWebViewActivity.class));
            }
            // Writes a debug log line, then starts the activity; a null intent is skipped without
            // starting anything.
            public static void safeStartActivity(Activity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }
}
