/*
 * When a dialog on the Instagram screen is cancelled, posts a runnable built from the activity
 * with argument 3 to the UI thread; the null check on the activity throws before anything is
 * posted.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

public final class InstagramCancelListener implements DialogInterface.OnCancelListener {
    public final InstagramActivity activity;

    public InstagramCancelListener(InstagramActivity instagramActivity) {
        this.activity = instagramActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Activity activity = this.activity;
        int defaultValue = InstagramActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.runOnUiThread(new androidx.appcompat.widget.s0_2(activity, 3));
    }
}
