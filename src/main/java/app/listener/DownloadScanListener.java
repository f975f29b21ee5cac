/*
 * Completion callback for media scanner requests. It ignores the scanned path and URI whatever its
 * flag.
 */
package app.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class DownloadScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int flag;

    /**
     * Both shared instances behave the same, because every flag value returns at once in
     * onScanCompleted.
     */
    public static final DownloadScanListener ignore = new DownloadScanListener(0);
    public static final DownloadScanListener refreshGallery = new DownloadScanListener(1);

    public DownloadScanListener(int i) {
        this.flag = i;
    }

    /**
     * Runs after the scan finishes; the path and URI it receives are not used.
     */
    @Override
    public final void onScanCompleted(String s, Uri uri) {
        // Nothing to do once the scan has finished.
        switch (this.flag) {
            case 0:
                return;
            default:
                return;
        }
    }
}
