/*
 * Tests the WhatsApp statuses screen over a statuses folder granted through StatusHost. It checks
 * that images and videos are listed in separate grids, with .nomedia excluded, and that each save
 * copies the file byte for byte under a whatsapp_ name. A save whose target path is a file leaves
 * the button showing and hides the progress. Further tests cover the header buttons, a missing
 * grant and an empty folder, each of which must show the empty view without crashing. The cell
 * helper here is also used by the other WhatsApp tests.
 */
package solmedor.story.reels.video.downloader.whatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.HowToUseWhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

/** The WhatsApp statuses screen over a granted statuses folder. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappStatusesTest {
    @Before
    public void host() {
        StatusHost.registerProviders();
    }

    @Test
    public void listsImagesAndVideosAndSavesThem() throws Exception {
        File statuses = StatusHost.folder(StatusHost.WHATSAPP);
        StatusHost.write(statuses, "a.jpg", StatusHost.PNG);
        StatusHost.write(statuses, "b.mp4", StatusHost.MP4);
        // The .nomedia marker sits in the folder but must not appear as a status, which is why
        // firstItems is expected to hold exactly one item.
        StatusHost.write(statuses, ".nomedia", new byte[0]);
        StatusHost.grant(StatusHost.WHATSAPP);

        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // secondAdapter being non-null means loading is done and both item lists are complete.
        StatusHost.idleUntil(() -> activity.secondAdapter != null);
        assertEquals(1, activity.firstItems.size());
        assertEquals("a.jpg", ((DocumentFile) activity.firstItems.get(0)).getName());
        assertEquals("b.mp4", ((DocumentFile) activity.secondItems.get(0)).getName());
        assertEquals(View.GONE, activity.getBinding().emptyView.getVisibility());

        // The saved folder is repointed and emptied only now; it must still happen before the
        // first save, since DownloadHelper decides where the copy goes.
        File saved = StatusHost.emptySavedFolder();
        View imageSave = cell(activity.getBinding().firstRecyclerView).findViewById(R.id.image_download);
        imageSave.performClick();
        StatusHost.idleUntil(() -> imageSave.getVisibility() == View.GONE);
        File[] images = saved.listFiles((dir, name) -> name.startsWith("whatsapp_") && name.endsWith(".png"));
        assertEquals(1, images.length);
        // Matching bytes show that the status is copied as is rather than decoded and re-encoded.
        assertArrayEquals(StatusHost.PNG, Files.readAllBytes(images[0].toPath()));

        activity.getBinding().secondTab.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().secondRecyclerView.getVisibility());
        View videoSave = cell(activity.getBinding().secondRecyclerView).findViewById(R.id.image_download);
        videoSave.performClick();
        StatusHost.idleUntil(() -> videoSave.getVisibility() == View.GONE);
        File[] videos = saved.listFiles((dir, name) -> name.startsWith("whatsapp_") && name.endsWith(".mp4"));
        assertEquals(1, videos.length);
        assertArrayEquals(StatusHost.MP4, Files.readAllBytes(videos[0].toPath()));
    }

    @Test
    public void aSaveThatCannotWriteKeepsTheButton() throws Exception {
        StatusHost.write(StatusHost.folder(StatusHost.WHATSAPP), "a.jpg", StatusHost.PNG);
        StatusHost.grant(StatusHost.WHATSAPP);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        StatusHost.idleUntil(() -> activity.firstAdapter != null);
        // A file stands where the saved-statuses folder goes, so the copy cannot be written.
        File saved = StatusHost.emptySavedFolder();
        // Deleting the folder and writing a one-byte file at the same path makes creating the
        // folder, and so the copy, fail.
        saved.delete();
        Files.write(saved.toPath(), new byte[]{1});

        View imageSave = cell(activity.getBinding().firstRecyclerView).findViewById(R.id.image_download);
        imageSave.performClick();
        long end = System.currentTimeMillis() + 1000;
        // A failed save gives no state change to wait on, so the test pumps the looper for a fixed
        // second instead.
        StatusHost.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(View.VISIBLE, imageSave.getVisibility());
        // The progress view is found through the cell two levels up from the button, and it must
        // be hidden again once the failure is handled.
        assertEquals(View.GONE, ((View) imageSave.getParent().getParent()).findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void headerButtonsOpenSavedGalleryAndHowTo() {
        // No folder is granted here; the header buttons must work regardless of whether any
        // statuses have loaded.
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        activity.getBinding().primaryButton.performClick();
        StatusHost.idleUntil(() -> true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhatsappDownloadActivity.class.getName(), next.getComponent().getClassName());
        activity.getBinding().secondaryButton.performClick();
        StatusHost.idleUntil(() -> true);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HowToUseWhatsappActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutGrantShowsEmptyViewInsteadOfCrashing() {
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // With no persisted grant, loading ends with the empty view showing and both lists left
        // empty rather than throwing.
        StatusHost.idleUntil(() -> activity.getBinding().emptyView.getVisibility() == View.VISIBLE);
        assertTrue(activity.firstItems.isEmpty());
        assertTrue(activity.secondItems.isEmpty());
    }

    @Test
    public void emptyFolderShowsEmptyView() {
        StatusHost.folder(StatusHost.WHATSAPP);
        StatusHost.grant(StatusHost.WHATSAPP);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Waiting for the adapter and then for the empty view separates "the load finished" from
        // "it found nothing".
        StatusHost.idleUntil(() -> activity.secondAdapter != null);
        StatusHost.idleUntil(() -> activity.getBinding().emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.firstAdapter.getItemCount());
    }

    /** Lays the grid out and returns its first cell. */
    static View cell(RecyclerView grid) {
        // The grid is measured with exact 1080x1920 specs and laid out, so the RecyclerView
        // creates rows; getChildAt(0) returns null when there are no rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return ((ViewGroup) grid).getChildAt(0);
    }
}
