// Stand-in for the system's MediaStore provider (authority "media"), which the host has and
// Robolectric lacks. It indexes the image and video files found under the real external storage
// folders on every call (ids stay fixed per path), and answers
// the calls the app makes: queries of the files, images and video tables (with the caller's
// selection, run by SQLite; a thumbnails table has no rows, as none was made yet), opening an
// indexed file read-only, deletes, and "create_delete_request", whose PendingIntent stands for
// the system's confirmation screen (its intent carries the URIs; the host deletes them on "allow").
// Tests and the start example register it.
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    public static final String AUTHORITY = "media";
    /** Action of the confirmation intent inside the delete request; extra "uris" lists them. */
    public static final String ACTION_DELETE_REQUEST = "com.android.providers.media.DELETE_REQUEST";

    private final Map<String, Long> ids = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().size() > 2 && "thumbnails".equals(uri.getPathSegments().get(2))) {
            return new MatrixCursor(projection == null ? new String[]{"_id"} : projection);
        }
        SQLiteDatabase db = index();
        List<String> args = new ArrayList<>();
        String where = tableSelection(uri, selection, selectionArgs, args);
        Cursor result = db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
        // A copy, so the caller reads it after the index is closed.
        MatrixCursor copy = new MatrixCursor(result.getColumnNames());
        while (result.moveToNext()) {
            Object[] row = new Object[result.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = result.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) result.getLong(i) : result.getString(i);
            }
            copy.addRow(row);
        }
        result.close();
        db.close();
        return copy;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = index();
        List<String> args = new ArrayList<>();
        String where = tableSelection(uri, selection, selectionArgs, args);
        int count = 0;
        try (Cursor rows = db.query("files", new String[]{"_data"}, where, args.toArray(new String[0]), null, null, null)) {
            while (rows.moveToNext()) {
                if (new File(rows.getString(0)).delete()) {
                    count++;
                }
            }
        }
        db.close();
        return count;
    }

    /**
     * The mode argument is ignored and the file always opens read-only in this stub, unlike the
     * system provider, which also grants write access when the caller asks for it.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException("No file for " + uri);
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)) {
            throw new UnsupportedOperationException(method);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = extras.getParcelable("clip_data");
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        Intent confirm = new Intent(ACTION_DELETE_REQUEST).putParcelableArrayListExtra("uris", uris);
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT,
                PendingIntent.getActivity(getContext(), uris.hashCode(), confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /**
     * Gives null for every URI in this stub, unlike the system provider, which reports the MIME
     * type of an item.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Throws here, unlike the system provider, which creates a new media item and returns its
        // URI.
        throw new UnsupportedOperationException("insert is not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Throws here, unlike the system provider, which changes columns of an existing item such
        // as its display name.
        throw new UnsupportedOperationException("update is not supported");
    }

    /** external/file[/id], external/images/media[/id], external/video/media[/id]. */
    private static String tableSelection(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        List<String> paths = uri.getPathSegments();
        StringBuilder where = new StringBuilder(selection == null || selection.trim().isEmpty() ? "1" : "(" + selection + ")");
        if (selectionArgs != null) {
            for (String value : selectionArgs) {
                args.add(value);
            }
        }
        String table = paths.size() > 1 ? paths.get(1) : "";
        if ("images".equals(table) || "video".equals(table)) {
            where.append(" AND media_type = ?");
            args.add(String.valueOf("images".equals(table) ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        } else if (!"file".equals(table)) {
            throw new IllegalArgumentException("Unsupported Uri " + uri);
        }
        int idIndex = "file".equals(table) ? 2 : 3;
        if (paths.size() > idIndex) {
            where.append(" AND _id = ?");
            args.add(paths.get(idIndex));
        }
        return where.toString();
    }

    /**
     * Builds the table, in memory, from the files on disk. On this host the public directories
     * (Download, ...) sit under another folder than getExternalStorageDirectory(), so both count as
     * the volume.
     */
    private SQLiteDatabase index() {
        // The table lives in memory and is rebuilt from disk on every query, delete and openFile
        // call, unlike the system provider, which keeps a persistent database filled by its media
        // scanner.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, relative_path TEXT,"
                + " _display_name TEXT, mime_type TEXT, media_type INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, duration INTEGER, _size INTEGER)");
        File storage = Environment.getExternalStorageDirectory();
        File publicRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile();
        walk(db, storage, storage);
        if (!publicRoot.equals(storage)) {
            walk(db, publicRoot, publicRoot);
        }
        return db;
    }

    private void walk(SQLiteDatabase db, File root, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(db, root, file);
                continue;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            String extension = name.substring(name.lastIndexOf('.') + 1);
            int mediaType;
            String mimeType;
            switch (extension) {
                case "jpg": case "jpeg": mediaType = 1; mimeType = "image/jpeg"; break;
                case "png": mediaType = 1; mimeType = "image/png"; break;
                case "gif": mediaType = 1; mimeType = "image/gif"; break;
                case "webp": mediaType = 1; mimeType = "image/webp"; break;
                case "mp4": mediaType = 3; mimeType = "video/mp4"; break;
                case "3gp": mediaType = 3; mimeType = "video/3gpp"; break;
                default: continue;
            }
            String path = file.getAbsolutePath();
            Long id = ids.get(path);
            if (id == null) {
                id = (long) ids.size() + 1;
                ids.put(path, id);
            }
            String parent = file.getParentFile().getAbsolutePath();
            String relative = parent.length() > root.getAbsolutePath().length()
                    ? parent.substring(root.getAbsolutePath().length() + 1) + "/" : "";
            ContentValues values = new ContentValues();
            values.put("_id", id);
            values.put("_data", path);
            values.put("relative_path", relative);
            values.put("_display_name", file.getName());
            values.put("mime_type", mimeType);
            values.put("media_type", mediaType);
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            // Duration is always 0 in this stub, unlike the system provider, which reads it from
            // the metadata of each video.
            values.put("duration", 0L);
            values.put("_size", file.length());
            db.insert("files", null, values);
        }
    }
}
