/*
 * A stateless button handler that only cancels the dialog it is attached to. Cancelling rather
 * than dismissing means that any cancel listener on that dialog still runs.
 */
package app.listeners;

import android.content.DialogInterface;

import solmedor.story.reels.video.downloader.view.activity.PermissionActivity;

import java.util.ArrayList;

public final class PermissionDismissListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is enough because the handler keeps no state.
     */
    public static final PermissionDismissListener instance = new PermissionDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList<String> mediaPermissions = PermissionActivity.mediaPermissions;
        dialogInterface.cancel();
    }
}
