/*
 * Scan-completion listener whose callback does nothing, offered as one shared instance so callers
 * need not create their own.
 */
package app.downloads;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
