/*
 * Shared dialog button handlers chosen by mode: mode 0 cancels the dialog that was clicked, and
 * any other mode leaves the dialog as it is.
 */
package app.callbacks;

import android.content.DialogInterface;

import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener cancelInstance = new DialogButtonListener(0);
    public static final DialogButtonListener noopInstance = new DialogButtonListener(1);

    /**
     * Set by the two static instances, cancelInstance with 0 and noopInstance with 1; the button
     * index is never consulted.
     */
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                int defaultValue = InstagramActivity.DEFAULT_VALUE;
                dialog.cancel();
                return;
            }
            default:
                int value = SquareImageActivity.requestCode;
                return;
        }
    }

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }
}
