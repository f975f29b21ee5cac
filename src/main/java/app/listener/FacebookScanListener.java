/*
 * Completion callback for media scanner requests. It ignores the scanned path and URI whatever its
 * flag.
 */
package app.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class FacebookScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int flag;

    /**
     * Both shared instances behave the same, because every flag value returns at once in
     * onScanCompleted.
     */
    public static final FacebookScanListener ignore = new FacebookScanListener(0);

    public FacebookScanListener(int i) {
        this.flag = i;
    }

    public static final FacebookScanListener refreshGallery = new FacebookScanListener(1);

    /**
     * The path and URI passed in after the scan are not read.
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
