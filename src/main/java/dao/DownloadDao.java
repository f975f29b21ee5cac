package dao;

import entity.SavedUserEntity;

/**
 * Queries on the `Downloaded` table of AppDatabase.
 */
public interface DownloadDao {
    void insert(SavedUserEntity entity);

    /** Whether a post with this id has been downloaded already. */
    boolean exists(String postId);

    default boolean isDownloaded(String postId) {
        return exists(postId);
    }
}
