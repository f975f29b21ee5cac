package downloadapi;

import app.error.FailureException;

/**
 * Per-file download events, delivered on the main thread.
 */
public interface DownloadCallback {
    void onStart();

    void onCancel();

    void onPause();

    void onResume();

    void onComplete();

    void onError(FailureException exception);

    void onProgress(long current, long total);
}
