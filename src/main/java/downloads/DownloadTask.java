/*
 * Downloads one URL to a file on a background thread and reports the result on the main thread.
 * The work goes to a single static thread, so downloads from every DownloadTask run one after
 * another in the order execute was called. The stream is copied in 8 KB chunks. Only a copy that
 * reaches the end of the stream counts as saved, and only then is the file handed to the media
 * scanner.
 */
package downloads;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves one image from its URL as dir/fileName on a background thread, then has the media store
 * scan it and tells the user on the main thread.
 */
public final class DownloadTask {
    /**
     * Shared by all instances; with one thread, two execute calls never write at the same time.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Activity activity;
    public final String dir;
    public final String fileName;

    public DownloadTask(Activity activity, String dir, String fileName) {
        this.activity = activity;
        this.dir = dir;
        this.fileName = fileName;
    }

    public void execute(String url) {
        executor.execute(() -> {
            File file = new File(dir, fileName);
            boolean saved = false;
            try {
                // Creates the missing folders; returns false without error when they already
                // exist.
                file.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    // Set only after read returns -1, so an exception in the middle of the copy
                    // leaves saved false and shows the failure toast.
                    saved = true;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda below needs an effectively final copy, since saved is reassigned above.
            boolean done = saved;
            // Toasts and the scanner call are posted to the main looper because this code runs on
            // the executor thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (done) {
                    MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
                    Toast.makeText(activity, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Downloaded Fail!", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
