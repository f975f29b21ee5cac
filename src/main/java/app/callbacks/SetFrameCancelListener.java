/*
 * When a dialog on the frame screen is cancelled, shows a short Permission denied toast on the UI
 * thread.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

public final class SetFrameCancelListener implements DialogInterface.OnCancelListener {
    public final SetFrameActivity activity;
    /**
     * The toast uses this context, not the activity; both are checked for null before posting, and
     * a null one throws NullPointerException.
     */
    public final Context context;

    public SetFrameCancelListener(SetFrameActivity setFrameActivity, Context context) {
        this.activity = setFrameActivity;
        this.context = context;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Activity activity = this.activity;
        Context context = this.context;
        int requestCodePermissions = SetFrameActivity.REQUEST_CODE_PERMISSIONS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        activity.runOnUiThread(() -> android.widget.Toast.makeText(context, "Permission denied", android.widget.Toast.LENGTH_SHORT).show());
    }
}
