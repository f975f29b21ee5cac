/*
 * Paces report uploads through a single worker thread whose backlog queue holds as many tasks as
 * the configured rate per minute. Each SendTask schedules its report on the transport at highest
 * priority and resets the stats counter. It then sleeps for a base interval multiplied by
 * backoffBase raised to a level between 0 and 100. updateLevel raises that level while the queue
 * is full and lowers it otherwise, by one per elapsed step interval.
 */
package app.throttle;

import app.counters.UploadStats;
import app.reports.QueuedReport;
import app.reports.model.Report;
import app.settings.UploadSettings;
import app.transport.EventPriority;
import app.transport.EventTransport;
import app.transport.TransportEvent;
import app.transport.runtime.DefaultEventTransport;

import com.applovin.exoplayer2.a.o0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadThrottler {

    public final double ratePerMinute;
    public final double backoffBase;
    public final long intervalMillis;
    public final EventTransport<Report> dispatcher;

    public final UploadStats stats;

    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    /**
     * Backoff exponent; updateLevel keeps it between 0 and 100.
     */
    public int level;
    /**
     * A value of 0 means not started; the first updateLevel call sets it to the current time.
     */
    public long lastUpdateTime;

    public final int queueCapacity;

    public final int updateLevel() {
        if (lastUpdateTime == 0)
            lastUpdateTime = System.currentTimeMillis();
        // Whole steps since the last change; for example, with intervalMillis 10000 and 25 s
        // elapsed this gives 2.
        int stepChange = (int) ((System.currentTimeMillis()-lastUpdateTime)/intervalMillis);
        int newLevel;
        // A full queue raises the level; for example, level 3 with 2 steps becomes 5, at most 100,
        // while a queue that is not full lowers it by the same amount, at least 0.
        if (queue.size() == queueCapacity) {  // queue full: level up
            newLevel = Math.min(100, level+stepChange);
        } else {
            newLevel = Math.max(0, level-stepChange);
        }

        // The time mark is reset only when the level changes, so elapsed time keeps adding up
        // across calls that yield zero steps.
        if (level != newLevel) {
            level = newLevel;
            lastUpdateTime = System.currentTimeMillis();
        }
        return newLevel;
    }

    public UploadThrottler(EventTransport<Report> dispatcher, UploadSettings config, UploadStats stats
    ) {
        this.ratePerMinute = config.ratePerMinute;
        this.backoffBase = config.backoffBase;
        // stepSeconds is converted to milliseconds; a value of 0 would make the long division in
        // updateLevel throw ArithmeticException.
        this.intervalMillis = config.stepSeconds * 1000L;
        this.dispatcher = dispatcher;
        this.stats = stats;
        // ArrayBlockingQueue needs a capacity of at least 1, so ratePerMinute must be 1 or more
        // after truncation to int.
        queueCapacity = (int) this.ratePerMinute;
        queue = new ArrayBlockingQueue<Runnable>(queueCapacity);
        // With one core and one maximum thread, tasks run one at a time in queue order; once the
        // queue is full, execute rejects new tasks with the default handler's
        // RejectedExecutionException.
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
        level = 0;
        lastUpdateTime = 0;
    }

    /**
     * The dispatcher must be a DefaultEventTransport or the cast throws ClassCastException; the
     * callback is built from the completion source and the item.
     */
    public final void dispatch(QueuedReport item, TaskCompletionSource<QueuedReport> source) {
        item.getId();
        ((DefaultEventTransport) dispatcher).schedule(new TransportEvent<>(item.getReport(), EventPriority.HIGHEST), new o0_2(source, item));
    }

    /**
     * Unit of work for the single executor thread; its sleep at the end sets the gap before the
     * next queued task starts.
     */
    public final class SendTask implements Runnable {

        public final QueuedReport item;
        public final TaskCompletionSource<QueuedReport> source;

        public SendTask(QueuedReport item, TaskCompletionSource source) {
            this.item = item;
            this.source = source;
        }

        @Override
        public final void run() {
            dispatch(item, source);
            ((AtomicInteger) stats.counter).set(0);
            // Base gap between sends; for example, ratePerMinute 10 gives 6000 ms, and with
            // backoffBase 2 at level 3 this becomes 48000 ms.
            double interval = 60.0*1000.0/ratePerMinute;
            double backoffInterval = interval* Math.pow(backoffBase, updateLevel());
            // Capped at 3,600,000 ms, so even level 100 waits at most one hour.
            backoffInterval = Math.min(60.0*60.0*1000.0, backoffInterval);  // cap at 1 hour
            String.format(Locale.US, "%.2f", backoffInterval / 1000.0);
            item.getId();
            try {
                // Sleeping holds the only worker thread, which delays the next queued report; an
                // interrupt ends the wait early.
                Thread.sleep((long) backoffInterval);
            }
            catch (InterruptedException e) {
            }
        }
    }
}
