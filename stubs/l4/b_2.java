// Stand-in for PRDownloader's com.downloader.OnDownloadListener (PRDownloader is not served),
// under the name the code calls: a() is onError, b() is onDownloadComplete.
package l4;

public interface b_2 {
    void a();

    void b();
}
