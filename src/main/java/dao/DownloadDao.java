/*
 * A Room DAO for the Downloaded table. It has two identical queries that test whether a path
 * exists, and it inserts SavedUserEntity rows.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import entity.SavedUserEntity;

@Dao
public interface DownloadDao {
    @Query("SELECT EXISTS(SELECT 1 FROM Downloaded WHERE path = :postId)")
    boolean exists(String postId);

    @Query("SELECT EXISTS(SELECT 1 FROM Downloaded WHERE path = :postId)")
    boolean isDownloaded(String postId);

    @Insert
    void insert(SavedUserEntity entity);
}
