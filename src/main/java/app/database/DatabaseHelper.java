/*
 * Keeps download tasks in SQLite. The constructor opens a writable database at once, which runs
 * onCreate on first use. save() writes one download_info row per task and one download_thread_info
 * row per item, both with REPLACE INTO, so saving again with the same key overwrites the earlier
 * row.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Album;
import app.model.AlbumItem;

/**
 * SQLite store of the download tasks (one row per file) and their byte ranges.
 */
public final class DatabaseHelper extends SQLiteOpenHelper implements DatabaseSource {
    public static final String insertAlbumSql = "REPLACE INTO download_info(_id,supportRanges,createAt,uri,path,size,progress,status) VALUES(?,?,?,?,?,?,?,?)";
    public static final String insertItemSql = "REPLACE INTO download_thread_info(_id,threadId,downloadInfoId,uri,start,end,progress) VALUES(?,?,?,?,?,?,?)";
    public final SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        super(context, "download_info.db", null, 1);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS download_info(_id TEXT PRIMARY KEY,supportRanges INTEGER,createAt INTEGER,uri TEXT,path TEXT,size INTEGER,progress INTEGER,status INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS download_thread_info(_id INTEGER PRIMARY KEY,threadId INTEGER,downloadInfoId TEXT,uri TEXT,start INTEGER,end INTEGER,progress INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public void save(Album task) {
        // Column order: key goes to _id, position to supportRanges, dateAdded to createAt, path to
        // uri, thumbPath to path, duration to size, fileSize to progress and count to status.
        db.execSQL(insertAlbumSql, new Object[]{task.key, task.position, task.dateAdded, task.path, task.thumbPath, task.duration, task.fileSize, task.count});
        if (task.items != null) {
            for (AlbumItem item : task.items) {
                // id2 is the primary key, and id, the running byte count, lands in progress; with
                // null items only the task row is written.
                db.execSQL(insertItemSql, new Object[]{item.id2, item.index, item.name, item.uri, item.start, item.end, item.id});
            }
        }
    }
}
