/*
 * Reads the cropped image URI and the grid size from the intent, splits the picture into tile
 * files in the cache, and shows them in a grid with as many columns as the split. The files and
 * counts lists run in parallel with one entry per tile, and the adapter, the save task and the
 * delete task all read them. A tap on a tile comes back through onGridItemSelected, which shares
 * that tile by content URI. The save and delete buttons hand off to listener objects by action
 * code.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import app.binding.ActivityGridResultBinding;
import app.downloads.ClickDispatcher;
import app.downloads.DownloadHelper;
import app.listeners.DialogClickListener;
import app.ui.GridAdapter;
import callbacks.GridImageHandler;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.TMGridItem;

/**
 * Grid split: cuts the cropped picture into rows x columns tiles, lists them with their posting
 * number (1 is the bottom-right tile, posted first) and shares the tapped tile to Instagram; save
 * copies the tiles into the app's Grid folder, delete removes them and leaves.
 */
public class GridResultActivity extends AppCompatActivity implements GridImageHandler {
    public static final int REQUEST_CODE = 0;
    public static final int defaultIndex = 0;
    public static final int DEFAULT_VALUE = 0;

    public ActivityGridResultBinding binding;
    public GridAdapter adapter;
    public final ArrayList<TMGridItem> files = new ArrayList<>();
    public final ArrayList<Integer> counts = new ArrayList<>();
    public int rowCount;
    public int columnCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grid_result);
        // Missing or non-positive extras are raised to at least 1 row and 1 column, so the
        // tile-size divisions below never divide by zero. The defaults give one row of three
        // tiles.
        rowCount = Math.max(1, getIntent().getIntExtra("row_count", 1));
        columnCount = Math.max(1, getIntent().getIntExtra("column_count", 3));
        String resultUri = getIntent().getStringExtra("resultUri");
        // On a failed split the method returns before the adapter and buttons are set up, so
        // nothing below runs for a screen that is closing.
        if (resultUri == null || !splitImage(Uri.parse(resultUri))) {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        adapter = new GridAdapter(this, files, counts);
        adapter.selectionListener = this;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.saveButton.setOnClickListener(new ClickDispatcher(this, 6));
        binding.deleteButton.setOnClickListener(new DialogClickListener(this, 5));
    }

    /** Writes the tiles row by row into cache/Grid; the last tile gets posting number 1. */
    private boolean splitImage(Uri uri) {
        Bitmap source;
        // file: URIs are opened straight from their path, and every other scheme goes through the
        // ContentResolver. Any exception while opening or decoding counts as a failure.
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return false;
        }
        // decodeStream returns null when it cannot decode the data.
        if (source == null) {
            return false;
        }
        File dir = new File(getCacheDir(), "Grid");
        dir.mkdirs();
        // Integer division drops the remainder. For example, a 1000-pixel-wide image in 3 columns
        // gives 333-pixel tiles, so the last pixel column on the right is left out.
        int tileWidth = source.getWidth() / columnCount;
        int tileHeight = source.getHeight() / rowCount;
        int total = rowCount * columnCount;
        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {
                Bitmap tile = Bitmap.createBitmap(source, column * tileWidth, row * tileHeight, tileWidth, tileHeight);
                // File names number the tiles in reading order, with 1 at the top left. A file
                // left by an earlier split with the same number is overwritten.
                File file = new File(dir, "grid_" + (row * columnCount + column + 1) + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    tile.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    // A failed write stops the split. Tiles already added stay in the lists, but
                    // onCreate finishes the screen anyway.
                    return false;
                }
                files.add(new TMGridItem(Uri.fromFile(file).toString()));
                // The posting number counts down in reading order. For example, with 2 rows and 3
                // columns the total is 6: the top-left tile (row 0, column 0) gets 6 and the
                // bottom-right tile (row 1, column 2) gets 6 - 5 = 1.
                counts.add(total - (row * columnCount + column));
            }
        }
        return true;
    }

    /** Shares the tile to Instagram. */
    @Override
    public void onGridItemSelected(String gridImagePath) {
        adapter.notifyDataSetChanged();
        // The cache file is exposed through this app's FileProvider as a content URI. The
        // read-permission flag below then lets the receiving app open it.
        Uri tile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(Uri.parse(gridImagePath).getPath()));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage("com.instagram.android");
        intent.putExtra(Intent.EXTRA_STREAM, tile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Because the package is pinned, a missing app raises ActivityNotFoundException here
        // instead of showing a chooser.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Instagram is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /** Save: copies every tile into the Grid folder and has it scanned. */
    public class ProcessTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            File dir = new File(DownloadHelper.gridDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // One timestamp per save keeps this batch's names together and separate from earlier
            // saves. The suffix i + 1 follows the order of the files list.
            long stamp = System.currentTimeMillis();
            ArrayList<String> saved = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                File tile = new File(Uri.parse(files.get(i).getGridImagePath()).getPath());
                File target = new File(dir, "Grid_" + stamp + "_" + (i + 1) + ".png");
                try (FileInputStream in = new FileInputStream(tile); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream. The > 0 test also ends the loop on
                    // a zero-length read.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    // The first failed copy ends the save before the media scan. Copies already
                    // written stay on disk.
                    return false;
                }
                saved.add(target.getAbsolutePath());
            }
            // The media scan makes the saved files visible to gallery apps through the media
            // store.
            MediaScannerConnection.scanFile(GridResultActivity.this, saved.toArray(new String[0]), null, null);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            Toast.makeText(GridResultActivity.this, ok ? "Images saved" : "Images not saved", Toast.LENGTH_SHORT).show();
        }
    }

    /** Delete: removes the tiles and leaves the screen. */
    public class GridTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            for (TMGridItem item : files) {
                // The result of delete is ignored, so a tile that could not be removed still ends
                // in the deleted toast.
                new File(Uri.parse(item.getGridImagePath()).getPath()).delete();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // The lists are cleared on the UI thread, after every delete has run, because the
            // adapter reads them.
            files.clear();
            counts.clear();
            Toast.makeText(GridResultActivity.this, "Images deleted", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
