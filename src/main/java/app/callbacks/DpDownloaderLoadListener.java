/*
 * On a failed Volley request, retries the lookup through the download screen's requestSearchJson,
 * but only while the activity is not finishing, so no new request starts for a closing screen.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity;

public final class DpDownloaderLoadListener implements com.android.volley.Response.ErrorListener {
    public final DpDownloaderActivity activity;

    public DpDownloaderLoadListener(DpDownloaderActivity activityDpDownloaderActivity) {
        this.activity = activityDpDownloaderActivity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        DpDownloaderActivity activity = this.activity;
        int requestCode = DpDownloaderActivity.requestCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.isFinishing()) {
            activity.requestSearchJson();
        }
    }
}
