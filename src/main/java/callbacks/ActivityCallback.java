/*
 * Renders the square background layout into a square bitmap, writes it as a JPEG file, then
 * broadcasts a media scan for that file. It reads the activity's binding, so the layout should be
 * measured before this runs; a write failure stops before the scan and shows a failure toast
 * instead.
 */
package callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import ad_utils.AdHelper;
import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

/**
 * Runs after the square screen's save ad: draws the square picture (background and photo) into a
 * JPEG under the app's "Square Image" folder and asks the media scanner to index it.
 */
public final class ActivityCallback implements AdHelper.AdCallback {
    public final SquareImageActivity activity;

    public ActivityCallback(SquareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        View square = activity.getBinding().backgroundLayout;
        // The longer side sets the square, so a 1080 by 720 layout gives a 1080 by 1080 bitmap;
        // the floor of 1 keeps createBitmap from rejecting an unlaid-out 0 by 0 view.
        int size = Math.max(1, Math.max(square.getWidth(), square.getHeight()));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        square.draw(new Canvas(bitmap));
        File dir = new File(DownloadHelper.squareImageDirectory);
        if (!dir.exists()) {
            // The mkdirs result is not checked; if it fails, opening the stream below throws and
            // the failure toast appears.
            dir.mkdirs();
        }
        // The millisecond timestamp gives each save a new file name rather than overwriting.
        File file = new File(dir, "Square_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(activity, "Image saved", Toast.LENGTH_SHORT).show();
    }
}
