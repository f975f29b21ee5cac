package app.download;

import android.os.Looper;
import android.os.Message;

import java.util.List;

import downloadapi.DownloadManager;
import app.database.DatabaseHelper;
import app.database.DatabaseSource;
import app.error.FailureException;
import downloadimpl.TaskRegistry;
import app.model.Album;
import app.model.AlbumItem;

/**
 * Forwards task events to the main thread and persists the snapshot.
 */
public final class DownloadDispatcher implements TaskSink {
    /**
     * The handler is bound to the main looper, so every callback it dispatches runs on the UI
     * thread whichever thread calls notifyUpdate or fail.
     */
    public final DownloadManager manager;
    public final DatabaseSource database;
    public final TaskEventHandler handler;

    public DownloadDispatcher(DownloadManager manager, DatabaseSource database) {
        this.manager = manager;
        this.database = database;
        this.handler = new TaskEventHandler(Looper.getMainLooper());
    }

    /**
     * The task is written first, then posted. The message carries the same task object, not a
     * copy, so the callback sees its byte counts as they are at delivery time; its state travels
     * in arg1 as it was when posted.
     */
    public final void notifyUpdate(Album task) {
        persist(task);
        Message msg = handler.obtainMessage(task.key.hashCode());
        msg.obj = task;
        msg.arg1 = task.count;
        msg.sendToTarget();
    }

    @Override
    public final void fail(Album task, FailureException exception) {
        // State 6 is the one the handler routes to onFailure, and the exception travels in meta so
        // that callback can read it.
        task.count = 6;
        task.meta = exception;
        persist(task);
        Message msg = handler.obtainMessage(task.key.hashCode());
        msg.obj = task;
        msg.arg1 = task.count;
        msg.sendToTarget();

        exception.getLocalizedMessage();
        // This cast assumes the manager is a TaskRegistry. Any other implementation
        // throws here, after the failure has already been posted.
        TaskRegistry defaultManager = (TaskRegistry) manager;
        defaultManager.tasks.remove(task);
        defaultManager.active.remove(task);
        defaultManager.store.save(task);
        defaultManager.cleanup();
    }

    public final void persist(Album task) {
        // Tasks in state 7 are never written by this method.
        if (task.count == 7) {
            return;
        }
        // The album row is written before its items. A null item list writes the album alone.
        DatabaseHelper helper = (DatabaseHelper) database;
        helper.db.execSQL(DatabaseHelper.insertAlbumSql,
                new Object[]{task.key, task.position, task.dateAdded, task.path, task.thumbPath, task.duration, task.fileSize, task.count});
        List<AlbumItem> items = task.items;
        if (items != null) {
            for (AlbumItem item : items) {
                helper.db.execSQL(DatabaseHelper.insertItemSql,
                        new Object[]{item.id2, item.index, item.name, item.uri, item.start, item.end, item.id});
            }
        }
    }
}
