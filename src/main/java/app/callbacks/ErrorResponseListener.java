/*
 * Handles Volley errors for FullScreenViewPostActivity by choosing a reaction from the activity's
 * statusCode field, not from the error. It then closes the progress dialog if it is still showing.
 */
package app.callbacks;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final FullScreenViewPostActivity activity;

    public ErrorResponseListener(FullScreenViewPostActivity fullScreenViewPostActivity) {
        activity = fullScreenViewPostActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        FullScreenViewPostActivity this$0 = this.activity;
        int i2 = FullScreenViewPostActivity.startIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(volleyError, "error");
        volleyError.getMessage();
        volleyError.printStackTrace();
        // The branch is picked from this activity field; the VolleyError itself is only printed.
        int statusCode = this$0.statusCode;
        boolean handled = true;
        // 200 and 404 show the login dialog. 500 uses kind 1 (connectivity toast and logout). Any
        // other code uses app.ui.action.ActionRunnable kind 6.
        if (!(statusCode == 200 || statusCode == 404)) {
            handled = false;
        }
        if (handled) {
            this$0.showLoginDialog();
        } else {
            // Both runnables are posted through runOnUiThread, so their toasts and any logout run
            // on the main thread.
            this$0.runOnUiThread(statusCode != 500 ? new app.ui.action.ActionRunnable(this$0, 6) : new ActionRunnable(this$0, 1));
        }
        // The progress dialog is closed on every path, after the login dialog or runnable has been
        // started.
        Dialog dialog = this$0.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this$0.progressDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.cancel();
        }
    }
}
