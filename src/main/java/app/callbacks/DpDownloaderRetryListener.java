package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity;

/**
 * On error this tries requestWithCookieHeaders, but only while the activity is not finishing.
 */
public final class DpDownloaderRetryListener implements h3.q.a_2 {
    public final DpDownloaderActivity activity;

    public DpDownloaderRetryListener(DpDownloaderActivity activityDpDownloaderActivity) {
        this.activity = activityDpDownloaderActivity;
    }

    @Override
    public final void a(h3.v_2 error) {
        DpDownloaderActivity activity = this.activity;
        int requestCode = DpDownloaderActivity.requestCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.isFinishing()) {
            activity.requestWithCookieHeaders();
        }
    }
}
