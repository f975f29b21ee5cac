/*
 * Implements FavouriteDatabase on Room for one table, Favourites, which holds a required caption
 * and an autoincrement key named id1. createOpenHelper places a version-1 RoomOpenHelper delegate
 * inside the configured SQLite helper. A new file gets its tables and identity hash from
 * createAllTables. Each open stores the handle, begins invalidation tracking and then notifies
 * callbacks. onValidateSchema rejects an on-disk table whose shape differs. favouriteDao creates
 * one FavouriteDaoImpl lazily, and clearAllTables deletes every favourite and compacts the file.
 */
package solmedor.story.reels.video.downloader.database;

import dao.FavouriteDao;
import dao.FavouriteDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FavouriteDatabase_Impl extends FavouriteDatabase {
    /**
     * Lazily set DAO; volatile so that the check outside the lock in favouriteDao reads a
     * completely constructed object.
     */
    public volatile FavouriteDaoImpl favouriteDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version reported to RoomOpenHelper; no automatic migrations exist, so a higher
        // version needs a migration or a destructive fallback configured on the builder.
        final int _versionCode = 1;
        final RoomOpenHelper _openDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(_versionCode) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                final SupportSQLiteDatabase _frameworkDb = _db;
                // caption is NOT NULL, so inserting a favourite with a null caption fails in
                // SQLite; AUTOINCREMENT keeps id1 values of deleted rows from being handed out
                // again.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Favourites` (`caption` TEXT NOT NULL, `id1` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed key with INSERT OR REPLACE leaves exactly one row, so a repeated
                // creation replaces the hash rather than duplicating it.
                _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0550c691b58fb3538fc35a44f100193')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Favourites`");
                final List<? extends RoomDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // The callbacks do nothing here; only null entries are rejected.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle goes into mDatabase and tracking starts before any callback's onOpen,
                // so callbacks that read tables already see change tracking in place.
                FavouriteDatabase_Impl.this.mDatabase = _db;
                FavouriteDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers once migration ends; Favourites is not
                // an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Both columns are marked not null; caption has primary key position 0, so it is
                // not a key, while id1 holds position 1 as the sole key.
                final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(2);
                _columnsFavourites.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
                _columnsFavourites.put("id1", new TableInfo.Column("id1", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavourites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavourites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavourites = new TableInfo("Favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
                // Live table info read from disk; a changed column type or nullability, such as
                // caption losing NOT NULL, makes the comparison fail.
                final TableInfo _existingFavourites = TableInfo.read(_db, "Favourites");
                if (!_infoFavourites.equals(_existingFavourites)) {
                    // RoomOpenHelper raises this failure as an exception, with the expected and
                    // found descriptions in its message.
                    return new RoomOpenHelper.ValidationResult(false, "Favourites(solmedor.story.reels.video.downloader.database.Favourite).\n"
                            + " Expected:\n" + _infoFavourites + "\n"
                            + " Found:\n" + _existingFavourites);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d0550c691b58fb3538fc35a44f100193", "f47a1102552b7634142a7ecb155e16a0");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openDelegate);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The factory from the configuration builds the real helper, and the delegate, set as its
        // callback, receives lifecycle events through the methods above.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Favourites");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavouriteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public final void clearAllTables() {
        // Rejected on the main thread unless main-thread queries were allowed on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete is wrapped in a Room transaction; without setTransactionSuccessful,
            // endTransaction in finally undoes it.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Favourites`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint flushes the write-ahead log into the database file before VACUUM
            // rebuilds it smaller; VACUUM is left out when a transaction is still active, where
            // SQLite would reject it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final FavouriteDao favouriteDao() {
        // Returns the cached DAO without locking; otherwise the locked recheck builds exactly one
        // FavouriteDaoImpl even under concurrent first calls.
        if (favouriteDao != null) {
            return favouriteDao;
        } else {
            synchronized(this) {
                if(favouriteDao == null) {
                    favouriteDao = new FavouriteDaoImpl(this);
                }
                return favouriteDao;
            }
        }
    }
}
