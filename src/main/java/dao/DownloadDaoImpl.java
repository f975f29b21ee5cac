/*
 * Stores and looks up downloaded posts in the Downloaded table through Room's runtime classes. The
 * constructor builds one insertion adapter tied to the database, and insert runs it inside a
 * transaction. Both exists and isDownloaded go through the private query, so the two checks give
 * the same answer for the same id.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SavedUserEntity;

/** DownloadDao on Room's runtime, as room-compiler writes it. */
public final class DownloadDaoImpl implements DownloadDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SavedUserEntity> __insertionAdapterOfSavedUserEntity;

    public DownloadDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The id goes through nullif(?, 0), so an entity whose id is still 0 is written with NULL
        // and SQLite assigns the next row id. Any other id is written as given, and OR ABORT makes
        // a clash with an existing id fail the insert.
        this.__insertionAdapterOfSavedUserEntity = new EntityInsertionAdapter<SavedUserEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Downloaded` (`id`,`path`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SavedUserEntity entity) {
                statement.bindLong(1, entity.id);
                // A null postId is stored as SQL NULL, not as an empty string.
                if (entity.postId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.postId);
                }
            }
        };
    }

    @Override
    public void insert(SavedUserEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSavedUserEntity.insert(entity);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public boolean exists(String postId) {
        return query(postId);
    }

    @Override
    public boolean isDownloaded(String postId) {
        return query(postId);
    }

    /**
     * Returns whether any row has a path equal to postId. EXISTS yields one row holding 0 or 1. A
     * null postId binds NULL, and path = NULL is never true in SQL, so null gives false. The
     * pooled statement and the cursor are released in finally, even when the read throws.
     */
    private boolean query(String postId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM Downloaded WHERE path = ?)", 1);
        if (postId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, postId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
