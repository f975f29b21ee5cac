package downloadimpl;

import android.content.Context;

import com.ixuea.android.downloader.config.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.chunk.ChunkDownloader;
import app.database.DatabaseHelper;
import app.download.DownloadDispatcher;
import app.download.ProgressReporter;
import app.model.Album;
import downloadapi.DownloadManager;
import okhttp3.OkHttpClient;

/**
 * The download manager: runs up to config.getDownloadThread() tasks at once, queues the rest
 * (state 3) and starts the next queued task when one ends.
 */
public final class TaskRegistry implements DownloadManager, ProgressReporter.ReportListener {
    public static TaskRegistry instance;
    /** Every task handed to this manager that has not ended yet. */
    public final List<Album> tasks = new CopyOnWriteArrayList<>();
    /** The tasks downloading now. */
    public final List<Album> active = new CopyOnWriteArrayList<>();
    public final DatabaseHelper store;
    public final DownloadDispatcher dispatcher;
    public final Config config = new Config();
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final OkHttpClient client;

    public TaskRegistry(Context context) {
        store = new DatabaseHelper(context.getApplicationContext());
        dispatcher = new DownloadDispatcher(this, store);
        client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public synchronized void download(Album task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
        task.dateAdded = System.currentTimeMillis();
        if (active.size() >= config.getDownloadThread()) {
            task.count = 3;
            dispatcher.notifyUpdate(task);
            return;
        }
        active.add(task);
        task.count = 1;
        dispatcher.notifyUpdate(task);
        ProgressReporter reporter = new ProgressReporter(executor, dispatcher, task, config, this);
        executor.submit(new ChunkDownloader(client, task, reporter, dispatcher));
    }

    /** Starts the next queued task, if any, once a task has ended. */
    public synchronized void cleanup() {
        for (Album task : tasks) {
            if (task.count == 3 && active.size() < config.getDownloadThread()) {
                download(task);
            }
        }
    }
}
