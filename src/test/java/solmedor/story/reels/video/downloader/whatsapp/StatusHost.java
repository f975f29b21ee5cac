package solmedor.story.reels.video.downloader.whatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;

import org.robolectric.RuntimeEnvironment;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;

import app.downloads.DownloadHelper;

import solmedor.story.reels.video.downloader.R;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The host's part for the WhatsApp tests: providers, a statuses folder, the folder grant. */
final class StatusHost {
    static final String WHATSAPP = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    static final String BUSINESS = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
    /** A 1x1 PNG. */
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 31, 21, (byte) 0xc4, (byte) 0x89, 0, 0, 0, 13, 'I', 'D', 'A', 'T', 120, (byte) 0x9c, 99, (byte) 0xf8, (byte) 0xcf, (byte) 0xc0, (byte) 0xf0, 31, 0, 5, 0, 1, (byte) 0xff, (byte) 0x89, (byte) 0x99, 61, 29, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 'B', 96, (byte) 0x82};
    /** The start of an MP4 (ftyp box); enough for listing and copying. */
    static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'};

    private StatusHost() {
    }

    static void registerProviders() {
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        Robolectric.setupContentProvider(MediaProvider.class, MediaProvider.AUTHORITY);
    }

    /**
     * The app's saved-statuses folder, empty. DownloadHelper is process-wide while each test has its
     * own storage folders, so it is pointed at this test's Download folder, as in a fresh process.
     */
    static File emptySavedFolder() {
        String appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName + "/WhatsApp");
        DownloadHelper.INSTANCE.setWhatsAppDirectory(dir);
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        dir.mkdirs();
        return dir;
    }

    static File folder(String relative) {
        File dir = new File(Environment.getExternalStorageDirectory(), relative);
        dir.mkdirs();
        return dir;
    }

    static File write(File dir, String name, byte[] bytes) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    static Uri treeUri(String relative) {
        return DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + relative);
    }

    /** What the system does when the user picks the folder in the tree picker and the app keeps it. */
    static void grant(String relative) {
        Context context = RuntimeEnvironment.getApplication();
        context.getContentResolver().takePersistableUriPermission(treeUri(relative), 3);
    }

    /** Runs main-looper work until the condition holds (the loaders and savers hop to IO and back). */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
