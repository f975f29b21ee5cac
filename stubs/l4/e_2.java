// Stand-in for PRDownloader's com.downloader.OnStartOrResumeListener (not served), under the name
// the code calls: a() is onStartOrResume.
package l4;

public interface e_2 {
    void a();
}
