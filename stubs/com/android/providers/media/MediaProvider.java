// Stand-in for the host's MediaStore provider (com.android.providers.media.MediaProvider, authority
// "media"), which Robolectric does not have. It answers over the real files of external storage:
// each query lists the files under Environment.getExternalStorageDirectory() in a temporary
// SQLite table and runs the caller's projection, selection and order on it; delete removes the
// files; "create_delete_request" hands back a PendingIntent whose result the host delivers, and
// confirm() performs the deletes a user confirmed. Register it with
// Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    private static final Map<String, Long> ids = new HashMap<>();
    /** Uris named by the last delete request, deleted when the host confirms it. */
    private static final List<Uri> pendingDeletes = new ArrayList<>();
    private static MediaProvider instance;

    @Override
    public boolean onCreate() {
        instance = this;
        return true;
    }

    private static synchronized long idOf(File file) {
        Long id = ids.get(file.getAbsolutePath());
        if (id == null) {
            id = (long) ids.size() + 1;
            ids.put(file.getAbsolutePath(), id);
        }
        return id;
    }

    private static int mediaType(String name) {
        String n = name.toLowerCase(Locale.US);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".gif") || n.endsWith(".webp")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        }
        if (n.endsWith(".mp4") || n.endsWith(".3gp") || n.endsWith(".mkv") || n.endsWith(".webm")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    /** images, video or file (any), from content://media/<volume>/<table>/... */
    private static int tableType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String table = segments.size() > 1 ? segments.get(1) : "file";
        if (table.equals("images")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        }
        if (table.equals("video")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        return -1;
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, out);
            } else {
                out.add(f);
            }
        }
    }

    private static SQLiteDatabase table(Uri uri) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files(_id INTEGER, _data TEXT, _display_name TEXT, title TEXT, date_modified INTEGER,"
                + " date_added INTEGER, datetaken INTEGER, size INTEGER, media_type INTEGER, mime_type TEXT, duration INTEGER,"
                + " relative_path TEXT, bucket_display_name TEXT, volume_name TEXT, width INTEGER, height INTEGER, orientation INTEGER)");
        File root = Environment.getExternalStorageDirectory();
        List<File> files = new ArrayList<>();
        collect(root, files);
        int wanted = tableType(uri);
        for (File f : files) {
            int type = mediaType(f.getName());
            if (wanted != -1 && type != wanted) {
                continue;
            }
            long id = idOf(f);
            if (uri.getPathSegments().size() > 3 && ContentUris.parseId(uri) != id) {
                continue;
            }
            String parent = f.getParentFile().getAbsolutePath();
            String relative = parent.length() > root.getAbsolutePath().length()
                    ? parent.substring(root.getAbsolutePath().length() + 1) + "/" : "";
            String name = f.getName();
            ContentValues v = new ContentValues();
            v.put("_id", id);
            v.put("_data", f.getAbsolutePath());
            v.put("_display_name", name);
            v.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            v.put("date_modified", f.lastModified() / 1000);
            v.put("date_added", f.lastModified() / 1000);
            v.put("datetaken", f.lastModified());
            v.put("size", f.length());
            v.put("media_type", type);
            v.put("mime_type", type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? "video/mp4" : type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE ? "image/jpeg" : "application/octet-stream");
            v.put("duration", 0);
            v.put("relative_path", relative);
            v.put("bucket_display_name", f.getParentFile().getName());
            v.put("volume_name", MediaStore.VOLUME_EXTERNAL_PRIMARY);
            v.put("width", 0);
            v.put("height", 0);
            v.put("orientation", 0);
            db.insert("files", null, v);
        }
        return db;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = table(uri);
        try (Cursor c = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
            MatrixCursor result = new MatrixCursor(c.getColumnNames());
            while (c.moveToNext()) {
                Object[] row = new Object[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = c.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i) : c.getString(i);
                }
                result.addRow(row);
            }
            return result;
        } finally {
            db.close();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor c = query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            while (c.moveToNext()) {
                if (new File(c.getString(0)).delete()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("create_delete_request".equals(method)) {
            synchronized (pendingDeletes) {
                pendingDeletes.clear();
                ClipData clip = extras.getParcelable("clip_data");
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    pendingDeletes.add(clip.getItemAt(i).getUri());
                }
            }
            Intent confirm = new Intent("android.provider.action.CONFIRM_DELETE").setPackage(getContext().getPackageName());
            Bundle out = new Bundle();
            out.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
            return out;
        }
        return super.call(method, arg, extras);
    }

    /** The user confirmed the last delete request: its files are removed. Returns how many. */
    public static int confirm() {
        int count = 0;
        synchronized (pendingDeletes) {
            for (Uri uri : pendingDeletes) {
                count += instance.delete(uri, null, null);
            }
            pendingDeletes.clear();
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
