/*
 * Handles the rate button of a rating dialog. It opens this app's store page, falls back to a web
 * store link when no app can take the market link, then cancels the dialog and records the choice
 * as rated.
 */
package app.downloads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.safedk.android.utils.Logger;

public final class RateAppClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        SharedPreferences.Editor editor = this.editor;
        // The link is built from this app's own package name, so it points at the installed app's
        // listing.
        Uri parse = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        try {
            safeStartActivity(activity, intent);
        } catch (ActivityNotFoundException notFound) {
            // No store app installed; open the store page in a browser instead
            safeStartActivity(activity, new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
        // These steps run after either launch path, and commit writes the flag synchronously
        // before onClick returns.
        dialog.cancel();
        editor.putString("ratestring", "rated");
        editor.commit();
    }

    public RateAppClickListener(Activity activity, Dialog dialog, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.dialog = dialog;
        this.editor = editor;
    }

    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
