/*
 * Runs when the permission dialog is cancelled and does nothing but show a short toast. It does
 * not request the permissions again and does not close the activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.PermissionActivity;

import java.util.ArrayList;

public final class PermissionCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionActivity activity;

    public PermissionCancelListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PermissionActivity permissionActivity = this.activity;
        ArrayList<String> mediaPermissions = PermissionActivity.mediaPermissions;
        Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
        // Whichever button or gesture cancelled the dialog, the result is this same toast.
        Toast.makeText(permissionActivity, "App required permission to run this app", Toast.LENGTH_SHORT).show();
    }
}
