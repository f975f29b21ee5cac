/*
 * Walks the home WhatsApp button through its option dialog to the folder-tree picker and back. The
 * first test expects an open-tree intent whose initial URI points at the WhatsApp statuses folder.
 * Returning that tree as the result must persist a permission, after which a second tap goes
 * straight to the statuses screen, which lists the granted folder. The second test covers the
 * Business option: a wrong folder gives a toast and no grant, while a grant already held opens the
 * Business screen directly. The @Before method registers the providers and a primary storage
 * volume and waits until the home button exists.
 */
package solmedor.story.reels.video.downloader.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

/** Home WhatsApp button: option dialog, the statuses folder picker, the kept grant, then the statuses. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappFolderGrantTest {
    private MainActivity main;

    @Before
    public void host() {
        StatusHost.registerProviders();
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        // The shadow StorageManager gets a primary, emulated, mounted volume rooted at the test's
        // external storage directory, standing in for a device's internal storage.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StatusHost.idleUntil(() -> main.findViewById(R.id.whatsapp_btn) != null);
    }

    @Test
    public void pickerGrantThenStatuses() throws Exception {
        StatusHost.write(StatusHost.folder(StatusHost.WHATSAPP), "a.jpg", StatusHost.PNG);
        Intent picker = choose(R.id.whatsapp);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The initial URI is a document URI on the external-storage authority, with the colon and
        // slashes of the path percent-encoded as %3A and %2F.
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        Uri tree = StatusHost.treeUri(StatusHost.WHATSAPP);
        // Answering the picker with the matching tree URI is what leads MainActivity to take and
        // keep the persisted permission checked on the next line.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree, main.getContentResolver().getPersistedUriPermissions().get(0).getUri());

        // A second tap finds the grant and opens the statuses, listed from the granted folder.
        Intent statuses = choose(R.id.whatsapp);
        assertEquals(WhatsappActivity.class.getName(), statuses.getComponent().getClassName());
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class, statuses).setup().get();
        StatusHost.idleUntil(() -> activity.secondAdapter != null);
        assertEquals("a.jpg", ((DocumentFile) activity.firstItems.get(0)).getName());
    }

    @Test
    public void businessAndAWrongFolder() {
        Intent picker = choose(R.id.whatsapp_business);
        assertTrue(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString()
                .endsWith("%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"));
        // A tree outside the statuses folder is rejected: the test expects the toast and an empty
        // list of persisted permissions.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(StatusHost.treeUri("Download")));
        assertEquals("select valid path", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getContentResolver().getPersistedUriPermissions().isEmpty());

        // Granting the Business folder up front, as a previous session would have left it, means
        // the option skips the picker.
        StatusHost.grant(StatusHost.BUSINESS);
        assertEquals(WhatsappBusinessActivity.class.getName(), choose(R.id.whatsapp_business).getComponent().getClassName());
    }

    /** Taps the home WhatsApp button and an option of its dialog; returns the screen it starts. */
    private Intent choose(int option) {
        main.findViewById(R.id.whatsapp_btn).performClick();
        // The home button's click shows the options dialog, and the latest dialog is that one, so
        // the option is looked up inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        StatusHost.idleUntil(() -> true);
        return shadowOf(main).getNextStartedActivity();
    }
}
