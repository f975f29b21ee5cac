/*
 * Shows SetFrameActivity's preview image again whenever a dialog is dismissed.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

public final class FrameDismissListener implements DialogInterface.OnDismissListener {
    public final SetFrameActivity activity;

    public FrameDismissListener(SetFrameActivity setFrameActivity) {
        activity = setFrameActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SetFrameActivity this$0 = this.activity;
        int code = SetFrameActivity.REQUEST_CODE_PERMISSIONS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // previewView must already be set, or checkNotNull throws NullPointerException inside the
        // dismiss callback. A cancelled dialog also reaches this listener, since cancel ends in
        // dismiss.
        ImageView imageView = this$0.previewView;
        Intrinsics.checkNotNull(imageView);
        imageView.setVisibility(View.VISIBLE);
    }
}
