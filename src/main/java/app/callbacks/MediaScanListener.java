/*
 * Supplies one shared listener for media scanner calls; when a scan completes, only a static field
 * of DownloadedSelectActivity is read, with no other effect.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Has no state, so this single instance can be passed to every scan request.
     */
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri)
    {
        int defaultFlag = DownloadedSelectActivity.defaultFlag;
    }
}
