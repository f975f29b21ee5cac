/*
 * Receives MediaScannerConnection scan results for SetFrameActivity but uses neither the path nor
 * the URI.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SetFrameActivity activity;

    public ScanCompletedListener(SetFrameActivity setFrameActivity) {
        activity = setFrameActivity;
    }

    @Override
    public final void onScanCompleted(String str, final Uri uri) {
        int code = SetFrameActivity.REQUEST_CODE_PERMISSIONS;
        // A null activity throws NullPointerException here; no other work is done for any path or
        // URI.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
    }
}
