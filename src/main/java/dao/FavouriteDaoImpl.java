/*
 * Implements FavouriteDao on Room's runtime for the Favourites table. The constructor builds an
 * insertion adapter and one shared DELETE statement, and both are reused on every call. Insert and
 * delete each run in their own transaction. getAll and isFavourite read through pooled queries
 * that are released, along with their cursors, in finally blocks. Every method asserts that it is
 * not running inside a suspending transaction before it touches the database.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import solmedor.story.reels.video.downloader.database.FavouriteCaption;

/** FavouriteDao on Room's runtime, as room-compiler writes it. */
public final class FavouriteDaoImpl implements FavouriteDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FavouriteCaption> __insertionAdapterOfFavouriteCaption;
    /**
     * One compiled DELETE kept for reuse; each delete call must acquire it and hand it back with
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public FavouriteDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavouriteCaption = new EntityInsertionAdapter<FavouriteCaption>(__db) {
            @Override
            protected String createQuery() {
                // Column order here is caption, then id1, so bind fills slot 1 with the caption
                // and slot 2 with the id. nullif turns an id1 of 0 into NULL so SQLite picks the
                // key; for example, a new FavouriteCaption("hi") gets the next free id1.
                return "INSERT OR ABORT INTO `Favourites` (`caption`,`id1`) VALUES (?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavouriteCaption entity) {
                statement.bindString(1, entity.caption);
                statement.bindLong(2, entity.id1);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Favourites WHERE caption = ?";
            }
        };
    }

    @Override
    public void insert(FavouriteCaption favourite) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavouriteCaption.insert(favourite);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String caption) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Binding replaces any value left from the previous call, which matters because the
        // statement object is shared.
        _stmt.bindString(1, caption);
        try {
            __db.beginTransaction();
            try {
                // Deletes every row whose caption matches; zero matches is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released in the outer finally so the shared statement goes back for reuse even when
            // the delete or the transaction throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<FavouriteCaption> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Favourites", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once by column name, so the loop does not depend on the column
            // order of SELECT *. A missing column throws before any row is read.
            final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
            final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
            // Presized to the row count; an empty table gives an empty list, never null.
            final List<FavouriteCaption> _result = new ArrayList<FavouriteCaption>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavouriteCaption _item = new FavouriteCaption(_cursor.getString(_cursorIndexOfCaption));
                // The constructor takes only the caption, so the stored key is copied in
                // afterwards.
                _item.id1 = _cursor.getInt(_cursorIndexOfId1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean isFavourite(String caption) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM Favourites WHERE caption = ?)", 1);
        _statement.bindString(1, caption);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // EXISTS yields one row of 0 or 1, so this is true only when at least one row has
            // exactly this caption.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
