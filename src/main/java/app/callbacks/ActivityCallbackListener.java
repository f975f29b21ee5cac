/*
 * Handles a failed Volley request for one of two screens, choosing the screen by the mode given at
 * construction. Mode 0 treats the stored activity as ActivityDPImageDisplay and falls back to its
 * submitUserData. Any other mode treats it as BrowseActivity and reacts to the status held in its
 * retryCount field. The cast in each branch throws ClassCastException if the activity passed in
 * does not match the mode.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

import app.ui.action.ActionRunnable;

public final class ActivityCallbackListener implements com.android.volley.Response.ErrorListener {
    public final AppCompatActivity activity;
    /**
     * Selects the branch in onErrorResponse: 0 for the profile-picture screen, any other value for
     * the browse screen.
     */
    public final int mode;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        switch (mode) {
            case 0: {
                ActivityDPImageDisplay activity = (ActivityDPImageDisplay) this.activity;
                int noFlags = ActivityDPImageDisplay.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.submitUserData();
                return;
            }
            default: {
                BrowseActivity browse = (BrowseActivity) this.activity;
                int initialPage = BrowseActivity.initialPage;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browse, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "error");
                error.getMessage();
                error.printStackTrace();
                int statusCode = browse.retryCount;
                // retryCount is read as an HTTP-style status: 200 or 404 opens the login dialog,
                // 500 posts ActionRunnable(browse, 5), and any other value, for example 0 or 403,
                // posts the other runnable built with argument 2.
                if (statusCode != 200 && statusCode != 404) {
                    browse.runOnUiThread(statusCode != 500 ? new com.applovin.exoplayer2.f.o_2(browse, 2) : new ActionRunnable(browse, 5));
                } else {
                    browse.showLoginDialog();
                }
                // After either branch, the progress dialog is cancelled only if it exists and is
                // still showing, so a null or already closed dialog is left alone.
                Dialog dialog = browse.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialogToCancel = browse.progressDialog;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(dialogToCancel);
                    dialogToCancel.cancel();
                }
                return;
            }
        }
    }

    public ActivityCallbackListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
