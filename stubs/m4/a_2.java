// Stand-in for PRDownloader's com.downloader.core.Core (not served), under the name the code calls:
// a() is getInstance, a the executor supplier.
package m4;

public final class a_2 {
    private static a_2 instance;
    public final b_2 a = new b_2();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
