// Stand-in for PRDownloader's com.downloader.OnPauseListener (not served), under the name the code
// calls.
package l4;

public interface c_2 {
    void onPause();
}
