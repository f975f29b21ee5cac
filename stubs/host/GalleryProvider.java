// Stand-in for the host's MediaStore "media" provider (the gallery), which Robolectric does not
// have: serves real files on this machine as content://media/external/images/media/<n> rows with
// _id, _data, _display_name and mime_type, and opens them for reading. The test or start example
// that needs it registers it for the "media" authority and adds the files it offers.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class GalleryProvider extends ContentProvider {
    private static final List<File> FILES = new ArrayList<>();

    /** Offers the file in the gallery and returns its content Uri. */
    public static synchronized Uri add(File file) {
        FILES.add(file);
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(FILES.size()));
    }

    private static synchronized File fileOf(Uri uri) {
        try {
            int id = Integer.parseInt(uri.getLastPathSegment());
            return id >= 1 && id <= FILES.size() ? FILES.get(id - 1) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileOf(uri);
        String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "mime_type"};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (file == null) {
            return cursor;
        }
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case "_id":
                    row[i] = uri.getLastPathSegment();
                    break;
                case "_data":
                    row[i] = file.getAbsolutePath();
                    break;
                case "_display_name":
                    row[i] = file.getName();
                    break;
                case "mime_type":
                    row[i] = file.getName().endsWith(".png") ? "image/png" : "image/jpeg";
                    break;
                default:
                    row[i] = null;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        File file = fileOf(uri);
        return file == null ? null : file.getName().endsWith(".png") ? "image/png" : "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
