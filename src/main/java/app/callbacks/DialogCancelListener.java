/*
 * A shared, stateless dialog button handler that cancels the dialog whichever button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int code = SetFrameActivity.REQUEST_CODE_PERMISSIONS;
        // cancel also dismisses the dialog and fires its cancel listener, if one is set.
        dialog.cancel();
    }
}
