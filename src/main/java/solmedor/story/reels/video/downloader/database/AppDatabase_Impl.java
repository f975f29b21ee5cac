/*
 * Implements AppDatabase on Room for one table, Downloaded, which holds an autoincrement id and a
 * nullable path. createOpenHelper wraps a version-1 delegate in the configured SQLite helper. For
 * a new file the delegate creates the tables and stores the identity hash. On every open it saves
 * the database in mDatabase, starts invalidation tracking and runs the registered callbacks.
 * downloadDao hands out one DownloadDaoImpl per database object, and clearAllTables empties the
 * table before compacting the file.
 */
package solmedor.story.reels.video.downloader.database;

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
import dao.DownloadDao;
import dao.DownloadDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int INITIAL_VALUE;
    /**
     * Cached DAO; volatile so the unlocked read in downloadDao never sees a half-built object.
     */
    public volatile DownloadDaoImpl downloadDao;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version given to RoomOpenHelper; raising it needs a migration or a destructive fallback
        // on the builder, since getAutoMigrations supplies none.
        final int _versionCode = 1;
        final RoomOpenHelper _openDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(_versionCode) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                final SupportSQLiteDatabase _frameworkDb = _db;
                // AUTOINCREMENT means SQLite never reuses the id of a deleted row; path has no NOT
                // NULL, so a null path is stored as is.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Downloaded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT)");
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key keeps a single row, so running this again
                // overwrites the stored hash instead of adding a second one.
                _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2c6cfd7d4013cd696e058c962f8e159')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Downloaded`");
                int _initialValue = AppDatabase_Impl.INITIAL_VALUE;
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // The callbacks do nothing here; only null entries are rejected.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                int _initialValue = AppDatabase_Impl.INITIAL_VALUE;
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                int _initialValue = AppDatabase_Impl.INITIAL_VALUE;
                // The handle is stored and change tracking is started before callbacks run, so a
                // callback that queries here already has table invalidation in place.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Unlike dropAllTables, this loop actually calls each registered callback.
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Clears Room's full-text-search sync triggers after a migration; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, not-null flag, primary key position and
                // default: id is not null at key position 1, and path is nullable with position 0,
                // meaning outside the key.
                final HashMap<String, TableInfo.Column> _columnsDownloaded = new HashMap<String, TableInfo.Column>(2);
                _columnsDownloaded.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDownloaded.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDownloaded = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDownloaded = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownloaded = new TableInfo("Downloaded", _columnsDownloaded, _foreignKeysDownloaded, _indicesDownloaded);
                // Reads the live table; if its columns or foreign keys differ, for example path
                // having become NOT NULL, the equality check fails.
                final TableInfo _existingDownloaded = TableInfo.read(_db, "Downloaded");
                if (!_infoDownloaded.equals(_existingDownloaded)) {
                    // RoomOpenHelper turns a failed result into an exception whose message shows
                    // both the expected and the found table.
                    return new RoomOpenHelper.ValidationResult(false, "Downloaded(solmedor.story.reels.video.downloader.database.Downloaded).\n"
                            + " Expected:\n" + _infoDownloaded + "\n"
                            + " Found:\n" + _existingDownloaded);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d2c6cfd7d4013cd696e058c962f8e159", "f4358c9506ea3d74c3af20f72f795fc6");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openDelegate);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The configured factory picks the concrete helper, and registering the delegate as its
        // callback routes create, open and migrate events to the methods above.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Downloaded");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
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
        // Throws on the main thread unless the builder allowed main-thread queries, as
        // AppDatabase.getDatabase does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits as one unit; endTransaction in the finally block rolls it back if
            // setTransactionSuccessful was not reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Downloaded`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes pages into the main file, then VACUUM shrinks it;
            // VACUUM is skipped while an outer transaction is still open, because SQLite refuses
            // to vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final DownloadDao downloadDao() {
        // Unlocked fast path once the DAO exists; the synchronized block rechecks, so threads
        // racing on first use share one DownloadDaoImpl.
        if (downloadDao != null) {
            return downloadDao;
        } else {
            synchronized(this) {
                if(downloadDao == null) {
                    downloadDao = new DownloadDaoImpl(this);
                }
                return downloadDao;
            }
        }
    }
}
