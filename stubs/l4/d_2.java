// Stand-in for PRDownloader's com.downloader.OnProgressListener (not served), under the name the
// code calls: a(progress) is onProgress.
package l4;

public interface d_2 {
    void a(f_2 progress);
}
