package app.database;

import app.model.Album;

/**
 * Keeps the state of download tasks.
 */
public interface DatabaseSource {
    void save(Album task);
}
