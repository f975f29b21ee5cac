package callbacks;

/**
 * Implemented by MainActivity: shows the star rating prompt when called.
 */
public interface PlaybackCallback {
    void showRateDialog();
}
