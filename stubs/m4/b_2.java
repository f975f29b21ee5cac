// Stand-in for PRDownloader's com.downloader.core.DefaultExecutorSupplier (not served): a is the
// executor the download tasks run on.
package m4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    public final ExecutorService a = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
}
