package listeners;

/**
 * Told once every file of a batch download has been saved.
 */
public interface PlaybackCallback {
    void onDownloadsFinished();
}
