/*
 * Handles the Dexter multi-permission result for a PermissionActivity. When every permission is
 * granted, it opens LanguageActivity with "from" set to "splash" if the activity's language is
 * empty, and MainActivity otherwise. When any permission is permanently denied, it shows a
 * cancelable dialog offering to open the app settings. Rationale callbacks just continue the
 * request, so the system prompt appears again with no explanation first.
 */
package solmedor.story.reels.video.downloader.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listeners.PermissionCancelListener;
import app.listeners.PermissionDismissListener;
import app.listeners.PermissionSettingsListener;

public final class PermissionResultListener implements MultiplePermissionsListener {
    /**
     * Used both as the context for starting the next screen and as the owner of the settings
     * dialog.
     */
    public final PermissionActivity permissionActivity;
    public PermissionResultListener(PermissionActivity permissionActivity) {
        this.permissionActivity = permissionActivity;
    }

    // Logs the call and starts the activity unless the intent is null
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        // Starting the next screen does not finish the PermissionActivity here, so it stays on the
        // back stack underneath.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Intent language;
            if (Intrinsics.areEqual(this.permissionActivity.language, "")) {
                Intent act = language = new Intent(this.permissionActivity, LanguageActivity.class);
                act.putExtra("from", "splash");
            }
            else {
                language = new Intent(this.permissionActivity, MainActivity.class);
            }
            safedkStartActivity(this.permissionActivity, language);
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionActivity activity = this.permissionActivity;
            ArrayList<String> mediaPermissions = PermissionActivity.mediaPermissions;
            Objects.requireNonNull(activity);
            // The dialog's three outcomes (settings, cancel by back or outside tap, and the Cancel
            // button) are each handled by a separate listener.
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            final PermissionSettingsListener onClickListener = new PermissionSettingsListener(activity);
            builder.setPositiveButton("GO TO SETTINGS", onClickListener);
            builder.setOnCancelListener(new PermissionCancelListener(activity));
            final PermissionDismissListener instance = PermissionDismissListener.instance;
            builder.setNegativeButton("Cancel", instance);
            builder.create().show();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(final List<PermissionRequest> list, final PermissionToken permissionToken) {
        // Continuing the request without a rationale asks the system for the permission again, and
        // the result comes back to onPermissionsChecked.
        Intrinsics.checkNotNull(permissionToken);
        permissionToken.continuePermissionRequest();
    }
}
