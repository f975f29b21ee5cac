// Stand-in for PRDownloader's com.downloader.Progress (not served), under the name the code calls:
// c is currentBytes, d is totalBytes.
package l4;

public final class f_2 {
    public long c;
    public long d;

    public f_2(long currentBytes, long totalBytes) {
        this.c = currentBytes;
        this.d = totalBytes;
    }
}
