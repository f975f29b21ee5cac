/*
 * Shared, stateless scan-completion callback that reads DownloadFragment.ZERO and does nothing
 * with the scanned path or URI.
 */
package app.download2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class  MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public  static final MediaScanListener INSTANCE = new  MediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int i = DownloadFragment.ZERO;
    }
}
