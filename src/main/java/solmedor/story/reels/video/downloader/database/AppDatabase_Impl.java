package solmedor.story.reels.video.downloader.database;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.tasks.BaseDatabase;
import app.tasks.DbConfig;
import app.tasks.OpenHelperDelegate;
import app.tasks.TableTracker;
import dao.DownloadDao;
import dao.DownloadDaoImpl;
import dbutil.SqlUtil;
import dbutil.TableInfo;
import migration.AutoMigration;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqliteframework.FrameworkDatabase;

/**
 * Schema version 1 with one table, `Downloaded`. An existing file is checked against this shape
 * when it is opened.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int INITIAL_VALUE;
    public volatile DownloadDaoImpl downloadDao;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final SqlOpenHelper createOpenHelper(DbConfig config) {
        // Any change to the columns below needs a new version number and a new identity hash. The
        // hash written into room_master_table and the first hash passed to the delegate are
        // identical and must change together.
        final int _versionCode = 1;
        final OpenHelperDelegate _openDelegate = new OpenHelperDelegate(config, new OpenHelperDelegate.Callback(_versionCode) {
            @Override
            public void createAllTables(SqlDatabase _db) {
                final FrameworkDatabase _frameworkDb = (FrameworkDatabase) _db;
                // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. `path` is the only
                // data column and may be null.
                _frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `Downloaded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT)");
                _frameworkDb.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id is fixed, and INSERT OR REPLACE keeps a single hash row even if table
                // creation runs again.
                _frameworkDb.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2c6cfd7d4013cd696e058c962f8e159')");
            }

            @Override
            public void dropAllTables(SqlDatabase _db) {
                ((FrameworkDatabase) _db).execSql("DROP TABLE IF EXISTS `Downloaded`");
                int _initialValue = AppDatabase_Impl.INITIAL_VALUE;
                final List<? extends BaseDatabase.Callback> _callbacks = AppDatabase_Impl.this.callbacks;
                if (_callbacks != null) {
                    // The callbacks do nothing here; only null entries are rejected.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase _db) {
                int _initialValue = AppDatabase_Impl.INITIAL_VALUE;
                final List<? extends BaseDatabase.Callback> _callbacks = AppDatabase_Impl.this.callbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase _db) {
                int _initialValue = AppDatabase_Impl.INITIAL_VALUE;
                // The database field is set before internalInit and before the callbacks, so they
                // all see the open handle.
                AppDatabase_Impl.this.database = _db;
                AppDatabase_Impl.this.internalInit(_db);
                final List<? extends BaseDatabase.Callback> _callbacks = AppDatabase_Impl.this.callbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Unlike onCreate and dropAllTables, this loop actually calls each
                        // registered callback.
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate() {
            }

            @Override
            public void onPostMigrate(SqlDatabase _db) {
                SqlUtil.clearTriggers(_db);
            }

            @Override
            public OpenHelperDelegate.ValidationResult onValidateSchema(SqlDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsDownloaded = new HashMap<String, TableInfo.Column>(2);
                // `id` is INTEGER, not null and at primary-key position 1. `path` is nullable and
                // outside the key.
                _columnsDownloaded.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDownloaded.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDownloaded = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDownloaded = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownloaded = new TableInfo("Downloaded", _columnsDownloaded, _foreignKeysDownloaded, _indicesDownloaded);
                final TableInfo _existingDownloaded = TableInfo.read(_db, "Downloaded");
                // Any difference in columns, foreign keys or indices from the table on disk fails
                // validation. The message carries both the expected and the found shape.
                if (!_infoDownloaded.equals(_existingDownloaded)) {
                    return new OpenHelperDelegate.ValidationResult(false, "Downloaded(solmedor.story.reels.video.downloader.database.Downloaded).\n"
                            + " Expected:\n" + _infoDownloaded + "\n"
                            + " Found:\n" + _existingDownloaded);
                }
                return new OpenHelperDelegate.ValidationResult(true, null);
            }
        }, "d2c6cfd7d4013cd696e058c962f8e159", "f4358c9506ea3d74c3af20f72f795fc6");
        final SqlOpenHelper.Configuration.Builder _sqliteConfigBuilder = SqlOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name = config.name;
        _sqliteConfigBuilder.callback = _openDelegate;
        final SqlOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SqlOpenHelper _helper = config.factory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final TableTracker createInvalidationTracker() {
        // No shadow tables or views exist, so only `Downloaded` is observed for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new TableTracker(this, _shadowTablesMap, _viewTables, "Downloaded");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> requiredConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<Object>> autoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<AutoMigration> autoMigrations(Map<Class<Object>, Object> autoMigrationSpecsMap) {
        // Version 1 has nothing to migrate from, so both the spec set and this list are empty.
        final List<AutoMigration> _autoMigrations = Arrays.asList(new AutoMigration[0]);
        return _autoMigrations;
    }

    @Override
    public final DownloadDao downloadDao() {
        // The DAO is created once on first use. The volatile read and the recheck under the
        // instance lock prevent two copies.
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
