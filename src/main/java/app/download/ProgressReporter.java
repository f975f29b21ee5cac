package app.download;

import com.ixuea.android.downloader.config.Config;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.chunk.ChunkDownloader;
import downloadimpl.TaskRegistry;
import app.model.Album;
import app.model.AlbumItem;

/**
 * Aggregates byte progress across the items of a task and forwards it to the dispatcher.
 */
public final class ProgressReporter implements ChunkDownloader.ChunkProgressCallback {
    public final ExecutorService executor;
    public final TaskSink dispatcher;
    public final Album task;
    public final Config logger;
    public final ReportListener listener;
    public final ArrayList queue;

    public volatile AtomicBoolean reporting = new AtomicBoolean(false);
    /**
     * Starts at construction, so no progress report goes out before more than a second has passed.
     */
    public long lastReportTime = System.currentTimeMillis();
    public long totalBytes;

    public ProgressReporter(ExecutorService executor, TaskSink dispatcher, Album task, Config logger, ReportListener listener) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.task = task;
        this.logger = logger;
        this.listener = listener;
        this.queue = new ArrayList();
    }

    /**
     * Each item's id is summed into fileSize. An empty item list gives 0 and a null list throws.
     */
    public final void sumBytes() {
        totalBytes = 0;
        for (AlbumItem item : task.items) {
            totalBytes += item.id;
        }
        task.fileSize = totalBytes;
    }

    // Pushes a progress update at most once per second.
    public final void reportThrottled() {
        // A caller that sees a report in progress returns at once rather than waiting on the lock,
        // so such updates are dropped, not queued.
        if (reporting.get()) return;
        synchronized (this) {
            if (reporting.get()) return;
            reporting.set(true);
            try {
                long now = System.currentTimeMillis();
                // The test is strictly greater than 1000 ms, so a call exactly one second after the
                // last report is skipped.
                if (now - lastReportTime > 1000) {
                    sumBytes();
                    ((DownloadDispatcher) dispatcher).notifyUpdate(task);
                    lastReportTime = now;
                }
            } finally {
                reporting.set(false);
            }
        }
    }

    public final void finishIfDone() {
        sumBytes();
        // Continues only when the summed bytes exactly equal the expected total in duration.
        if (task.fileSize != task.duration) return;
        task.count = 5;
        ((DownloadDispatcher) dispatcher).notifyUpdate(task);
        // Unregistration happens only when a listener was given, and that listener must be a
        // TaskRegistry or the cast throws.
        if (listener == null) return;
        TaskRegistry registry = (TaskRegistry) listener;
        registry.tasks.remove(task);
        registry.active.remove(task);
        registry.cleanup();
    }

    /**
     * A marker with no methods. finishIfDone casts it to TaskRegistry.
     */
    public interface ReportListener {
    }
}
