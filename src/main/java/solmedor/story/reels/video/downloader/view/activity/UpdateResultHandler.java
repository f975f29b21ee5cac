/*
 * Turns an update-check result into an action: when an update is available it opens this app's
 * store page, and otherwise it shows a short toast. A market: link is tried first, with a web
 * store URL as the fallback.
 */
package solmedor.story.reels.video.downloader.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.safedk.android.utils.Logger;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * One-argument callback taking an AppUpdateInfo. It opens the store listing when an update
 * exists, otherwise it shows a toast. It always returns Unit.
 */
public final class UpdateResultHandler extends Lambda implements Function1 {
    /**
     * Supplies the package name and the context for toasts and activity starts.
     */
    public final SettingsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // 2 means an update is available
        if (((AppUpdateInfo) obj).updateAvailability() == 2) {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?id=${packageName}\")");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
            intent.addFlags(1208483840);
            try {
                // If no installed app handles market: links, the catch retries with the web URL;
                // that retry carries none of the flags above, and a second failure is not caught
                // here.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);

            } catch (ActivityNotFoundException e) {
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,new Intent("android.intent.action.VIEW",Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        } else {
            Toast.makeText(activity, "Enjoy! your app is up to date", Toast.LENGTH_SHORT).show();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public UpdateResultHandler(SettingsActivity settingsActivity) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.activity = settingsActivity;
    }

    /**
     * Logs the call, then starts the activity; a null intent is only logged and nothing is
     * started.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {}
        else
            context.startActivity(intent);
    }
}
