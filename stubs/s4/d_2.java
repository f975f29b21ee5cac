// Stand-in for PRDownloader's com.downloader.request.DownloadRequestBuilder (not served), under the
// name the code calls: the url, the folder and the file name of one download.
package s4;

public final class d_2 {
    public final String a;
    public final String b;
    public final String c;

    public d_2(String url, String dirPath, String fileName) {
        this.a = url;
        this.b = dirPath;
        this.c = fileName;
    }
}
