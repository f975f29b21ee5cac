/*
 * Cuts the cropped picture named by the "result_uri" extra into equal-width vertical slices and
 * writes them as PNGs to the cache's Panorama folder. It records their file Uris in result, which
 * feeds the pager, its dot indicator and the count text. The back, save and delete buttons hand
 * off to listener objects given the activity. BackgroundTask copies every entry of result into
 * DownloadHelper.panoramasDirectory off the UI thread. handleResult deletes whichever list it is
 * given, plus the cropped file, then finishes.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.binding.PanoramaResultBinding;
import app.downloads.DownloadHelper;
import app.listeners.MainClickListener;
import app.listeners.PasteClickListener;
import app.listeners.ViewClickListener;
import app.ui.ImagePagerAdapter;
import solmedor.story.reels.video.downloader.R;

/**
 * Panorama split: cuts the cropped picture into equal side-by-side slices, shows them in a pager
 * with dots and their count; save copies them into the app's Panoramas folder, delete removes them
 * and leaves.
 */
public class PanoramaResultActivity extends AppCompatActivity {
    public static final int requestCode = 0;

    public PanoramaResultBinding binding;
    /** The cropped picture the slices were cut from. */
    public String filePath;
    /** The slices, as file Uri strings. */
    public final ArrayList<String> result = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_panorama_result);
        // "row_count" carries the number of slices (the crop's columns).
        int slices = Math.max(1, getIntent().getIntExtra("row_count", 3));
        String resultUri = getIntent().getStringExtra("result_uri");
        // Uri.parse(...).getPath() turns a file Uri string into a plain path, which decodeFile
        // here and the delete in handleResult both need.
        filePath = resultUri == null ? null : Uri.parse(resultUri).getPath();
        Bitmap source = filePath == null ? null : BitmapFactory.decodeFile(filePath);
        // decodeFile gives null for a missing or unreadable file, so that case and a missing extra
        // both close the screen before any slice is written.
        if (source == null) {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The file names depend only on the slice index, so each run overwrites the slices a
        // previous run left in this folder.
        File dir = new File(getCacheDir(), "Panorama");
        dir.mkdirs();
        // Integer division drops the remainder: a 1000 px wide picture in 3 slices gives 333 px
        // each, starting at 0, 333 and 666, so the last pixel column is left out. A picture
        // narrower than the slice count gives 0, which makes createBitmap throw inside the try
        // below.
        int sliceWidth = source.getWidth() / slices;
        for (int i = 0; i < slices; i++) {
            File file = new File(dir, "panorama_" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(source, i * sliceWidth, 0, sliceWidth, source.getHeight()).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                // A slice that fails is skipped and not added, so result and the count can hold
                // fewer entries than slices while the others keep their numbers.
                continue;
            }
            // The list holds file Uri strings, and readers turn each one back into a path with
            // Uri.parse(...).getPath().
            result.add(Uri.fromFile(file).toString());
        }
        binding.viewPager.setAdapter(new ImagePagerAdapter(this, result));
        ((WormDotsIndicator) findViewById(R.id.dots_indicator)).setViewPager(binding.viewPager);
        // Shows the number of slices actually written, not the number asked for.
        binding.count.setText(String.valueOf(result.size()));
        binding.backButton.setOnClickListener(new PasteClickListener(this, 4));
        binding.save.setOnClickListener(new MainClickListener(this, 4));
        binding.deleteImages.setOnClickListener(new ViewClickListener(this, 5));
    }

    /** Delete confirmed: removes the slices and the cropped picture, then leaves. */
    public void handleResult(ArrayList<String> slices) {
        // A failed File.delete is ignored, and the loop goes on with the next slice.
        for (String slice : slices) {
            new File(Uri.parse(slice).getPath()).delete();
        }
        slices.clear();
        if (filePath != null) {
            new File(filePath).delete();
        }
        Toast.makeText(this, "Images deleted", Toast.LENGTH_SHORT).show();
        finish();
    }

    /** Save: copies every slice into the Panoramas folder and has it scanned. */
    public class BackgroundTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            File dir = new File(DownloadHelper.panoramasDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // One timestamp for the whole batch groups its files and keeps a later save from
            // overwriting them: Panorama_<stamp>_1.png, Panorama_<stamp>_2.png and so on.
            long stamp = System.currentTimeMillis();
            ArrayList<String> saved = new ArrayList<>();
            // result is read here on the task's worker thread. It is filled only in onCreate.
            for (int i = 0; i < result.size(); i++) {
                File target = new File(dir, "Panorama_" + stamp + "_" + (i + 1) + ".png");
                try (FileInputStream in = new FileInputStream(Uri.parse(result.get(i)).getPath()); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at end of stream, which ends the copy. Each pass writes only
                    // the n bytes just read.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    // The first failed copy ends the task with false. Earlier copies stay on disk
                    // but are never scanned, because the scan below runs only after every copy
                    // succeeds.
                    return false;
                }
                saved.add(target.getAbsolutePath());
            }
            // Scanning adds the new files to the media store so gallery apps can list them. No
            // callback is passed, so nothing waits for the scan to finish.
            MediaScannerConnection.scanFile(PanoramaResultActivity.this, saved.toArray(new String[0]), null, null);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            Toast.makeText(PanoramaResultActivity.this, ok ? "Images saved" : "Images not saved", Toast.LENGTH_SHORT).show();
        }
    }
}
