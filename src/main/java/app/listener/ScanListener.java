/*
 * Completion callback for media scanner requests. It ignores the scanned path and URI whatever its
 * flag.
 */
package app.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int flag;

    /**
     * Both shared instances behave the same, because every flag value returns at once in
     * onScanCompleted.
     */
    public static final ScanListener ignore = new ScanListener(0);
    public static final ScanListener refreshGallery = new ScanListener(1);

    public ScanListener(int i) {
        this.flag = i;
    }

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
