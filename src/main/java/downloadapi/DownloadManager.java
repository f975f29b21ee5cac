package downloadapi;

import app.model.Album;

/**
 * Starts the download of one task; its owner hears about it through the task's callback.
 */
public interface DownloadManager {
    void download(Album task);
}
