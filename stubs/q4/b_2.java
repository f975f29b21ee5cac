// Stand-in for PRDownloader's com.downloader.internal.DownloadRequestQueue (not served), under the
// name the code calls: a() is getInstance, a the requests by id, b the sequence counter.
package q4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import s4.a_2;

public final class b_2 {
    private static b_2 instance;
    public final Map<Integer, a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
