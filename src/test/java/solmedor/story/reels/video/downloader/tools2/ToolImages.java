package solmedor.story.reels.video.downloader.tools2;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.android.providers.media.MediaProvider;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

/** Small pictures made by the tests, and waiting for the app's own threads. */
final class ToolImages {
    private ToolImages() {
    }

    /** A w x h PNG: left half red, right half blue. */
    static File png(File file, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % w < w / 2 ? Color.RED : Color.BLUE;
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A w x h PNG in the public Pictures folder, as a gallery hands it back: its media provider content URI. */
    static Uri gallery(String name, int w, int h) throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaProvider.AUTHORITY);
        File picture = png(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name), w, h);
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data=?", new String[]{picture.getAbsolutePath()}, null)) {
            row.moveToFirst();
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
        }
    }

    /** Runs the main looper until the condition holds (the app's threads post back to it). */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view tree out at a phone size so list rows exist and can be clicked. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** MainActivity's home page; the storage permissions the tools ask for are granted. */
    static MainActivity home() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.grid_btn) != null);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Taps a home button (the screen starts 500 ms later); returns what MainActivity started. */
    static Intent tap(MainActivity main, int button) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps a home tool button and answers its gallery pick with the photo; returns what MainActivity starts then. */
    static Intent pick(MainActivity main, int button, Uri photo) throws InterruptedException {
        Intent pick = tap(main, button);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** In the crop screen MainActivity opened, picks the ratio option and crops; returns what MainActivity starts with the crop. */
    static Intent crop(MainActivity main, Intent cropIntent, int ratio) throws InterruptedException {
        assertEquals(UCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        crop.ratioViews.get(ratio).performClick();
        crop.doneButton.performClick();
        shadowOf(main).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }
}
