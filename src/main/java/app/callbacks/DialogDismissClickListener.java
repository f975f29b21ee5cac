/*
 * One shared click handler that cancels whichever dialog was clicked, whatever button index
 * arrives in which.
 */
package app.callbacks;

import android.content.DialogInterface;

import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public static final DialogDismissClickListener dismissInstance = new DialogDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialPage = BrowseActivity.initialPage;
        dialog.cancel();
    }
}
