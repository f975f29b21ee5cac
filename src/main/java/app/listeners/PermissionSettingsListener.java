/*
 * A button handler that closes the permission dialog and opens this app's details page in the
 * system settings. The launch goes through the activity's settingsLauncher, so the activity's
 * result callback for that launcher runs when the user returns.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.PermissionActivity;

import java.util.ArrayList;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public PermissionSettingsListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionActivity permissionActivity = this.activity;
        ArrayList<String> mediaPermissions = PermissionActivity.mediaPermissions;
        Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
        // Cancelling first also fires any cancel listener on the dialog before the settings page
        // opens.
        dialog.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package: URI built from this app's own package name makes the intent target this app's
        // details page.
        Uri uri = Uri.fromParts("package", permissionActivity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", this.packageName, null)");
        intent.setData(uri);
        permissionActivity.settingsLauncher.launch(intent);
    }
}
