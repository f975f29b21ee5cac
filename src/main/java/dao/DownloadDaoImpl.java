package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SavedUserEntity;

/**
 * DownloadDao over AppDatabase's `Downloaded` table (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT).
 */
public final class DownloadDaoImpl implements DownloadDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<SavedUserEntity> insertionAdapter;

    public DownloadDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<SavedUserEntity>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Downloaded` (`id`,`path`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SavedUserEntity entity) {
                statement.bindLong(1, entity.id);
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
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public boolean exists(String postId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM `Downloaded` WHERE `path` = ?)", 1);
        if (postId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, postId);
        }
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
