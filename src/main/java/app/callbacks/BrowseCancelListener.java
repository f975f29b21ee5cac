/*
 * When a dialog on the browse screen is cancelled, posts a runnable built from the activity with
 * argument 1 to the UI thread; the null check on the activity throws before anything is posted.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

public final class BrowseCancelListener implements DialogInterface.OnCancelListener {
    public final BrowseActivity activity;

    public BrowseCancelListener(BrowseActivity browseActivity) {
        this.activity = browseActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Activity activity = this.activity;
        int initialPage = BrowseActivity.initialPage;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.runOnUiThread(new androidx.appcompat.widget.t0_2(activity, 1));
    }
}
