package app.download;

import app.error.FailureException;
import app.model.Album;

/**
 * Receives the failure of a task.
 */
public interface TaskSink {
    void fail(Album task, FailureException exception);
}
