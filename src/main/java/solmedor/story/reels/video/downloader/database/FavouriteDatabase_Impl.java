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

import app.tasks.BaseDatabase;
import app.tasks.DbConfig;
import app.tasks.OpenHelperDelegate;
import app.tasks.TableTracker;
import dbutil.SqlUtil;
import dbutil.TableInfo;
import migration.AutoMigration;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqliteframework.FrameworkDatabase;

/**
 * Schema version 1 with one table, `Favourites`, built and validated the same way as the download
 * database.
 */
public final class FavouriteDatabase_Impl extends FavouriteDatabase {
    public volatile FavouriteDaoImpl favouriteDao;

    @Override
    public final SqlOpenHelper createOpenHelper(DbConfig config) {
        // A schema change needs a new version and identity hash. The hash written into
        // room_master_table and the first hash given to the delegate below must stay equal.
        final int _versionCode = 1;
        final OpenHelperDelegate _openDelegate = new OpenHelperDelegate(config, new OpenHelperDelegate.Callback(_versionCode) {
            @Override
            public void createAllTables(SqlDatabase _db) {
                final FrameworkDatabase _frameworkDb = (FrameworkDatabase) _db;
                // `caption` is required, and inserting null fails. The key `id1` is the second
                // column, and AUTOINCREMENT stops deleted ids from being reused.
                _frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `Favourites` (`caption` TEXT NOT NULL, `id1` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _frameworkDb.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id together with INSERT OR REPLACE leaves exactly one hash row.
                _frameworkDb.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0550c691b58fb3538fc35a44f100193')");
            }

            @Override
            public void dropAllTables(SqlDatabase _db) {
                ((FrameworkDatabase) _db).execSql("DROP TABLE IF EXISTS `Favourites`");
                final List<? extends BaseDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.callbacks;
                if (_callbacks != null) {
                    // The callbacks do nothing here; only null entries are rejected.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase _db) {
                final List<? extends BaseDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.callbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase _db) {
                // The handle is stored and initialised before any callback runs, so callbacks see
                // a ready database.
                FavouriteDatabase_Impl.this.database = _db;
                FavouriteDatabase_Impl.this.internalInit(_db);
                final List<? extends BaseDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.callbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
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
                final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(2);
                // `caption` is not null and not in the key. `id1` is not null and is the only
                // primary-key column.
                _columnsFavourites.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
                _columnsFavourites.put("id1", new TableInfo.Column("id1", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavourites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavourites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavourites = new TableInfo("Favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
                final TableInfo _existingFavourites = TableInfo.read(_db, "Favourites");
                // A mismatch in columns, keys or indices against the table on disk fails
                // validation. The message shows the expected and the found shape.
                if (!_infoFavourites.equals(_existingFavourites)) {
                    return new OpenHelperDelegate.ValidationResult(false, "Favourites(solmedor.story.reels.video.downloader.database.Favourite).\n"
                            + " Expected:\n" + _infoFavourites + "\n"
                            + " Found:\n" + _existingFavourites);
                }
                return new OpenHelperDelegate.ValidationResult(true, null);
            }
        }, "d0550c691b58fb3538fc35a44f100193", "f47a1102552b7634142a7ecb155e16a0");
        final SqlOpenHelper.Configuration.Builder _sqliteConfigBuilder = SqlOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name = config.name;
        _sqliteConfigBuilder.callback = _openDelegate;
        final SqlOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SqlOpenHelper _helper = config.factory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final TableTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views, so `Favourites` is the only table observed.
        return new TableTracker(this, _shadowTablesMap, _viewTables, "Favourites");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> requiredConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavouriteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<Object>> autoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<AutoMigration> autoMigrations(Map<Class<Object>, Object> autoMigrationSpecsMap) {
        // No auto migrations exist at version 1, so this list is empty.
        final List<AutoMigration> _autoMigrations = Arrays.asList(new AutoMigration[0]);
        return _autoMigrations;
    }

    @Override
    public final FavouriteDao favouriteDao() {
        // The DAO is built lazily and only once. The volatile field is read again under the
        // instance lock before it is created.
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
