/*
 * Verifies that the WhatsApp Business statuses screen lists only the w4b statuses folder even when
 * the plain WhatsApp folder is also granted and holds a file. It saves the one video into the
 * app's saved-statuses folder and checks that the two header buttons open the saved gallery and
 * the how-to screen. StatusHost provides the providers, folders, grants and looper pumping;
 * WhatsappStatusesTest.cell provides the grid layout.
 */
package solmedor.story.reels.video.downloader.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.HowToUseWhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

/** The WhatsApp Business statuses screen reads the w4b grant only. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappBusinessStatusesTest {
    @Test
    public void listsBusinessStatusesAndSavesAVideo() throws Exception {
        StatusHost.registerProviders();
        File saved = StatusHost.emptySavedFolder();
        File statuses = StatusHost.folder(StatusHost.BUSINESS);
        StatusHost.write(statuses, "c.jpg", StatusHost.PNG);
        StatusHost.write(statuses, "d.mp4", StatusHost.MP4);
        // A decoy image in the plain WhatsApp folder, granted as well, would raise firstItems
        // above one if the screen read the wrong grant.
        StatusHost.write(StatusHost.folder(StatusHost.WHATSAPP), "other.jpg", StatusHost.PNG);
        StatusHost.grant(StatusHost.WHATSAPP);
        StatusHost.grant(StatusHost.BUSINESS);

        WhatsappBusinessActivity activity = Robolectric.buildActivity(WhatsappBusinessActivity.class).setup().get();
        // The second adapter is the last thing the load sets, so its presence marks that both
        // lists are filled.
        StatusHost.idleUntil(() -> activity.secondAdapter != null);
        assertEquals(1, activity.firstItems.size());
        assertEquals("c.jpg", ((DocumentFile) activity.firstItems.get(0)).getName());
        assertEquals("d.mp4", ((DocumentFile) activity.secondItems.get(0)).getName());

        // Switching to the second tab makes the video grid the one shown before its first cell is
        // laid out and clicked.
        activity.getBinding().secondTab.performClick();
        View save = WhatsappStatusesTest.cell(activity.getBinding().secondRecyclerView).findViewById(R.id.image_download);
        save.performClick();
        // The download button hides only after a successful copy, so its GONE state is the signal
        // that saving finished.
        StatusHost.idleUntil(() -> save.getVisibility() == View.GONE);
        File[] videos = saved.listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);

        activity.getBinding().primaryButton.performClick();
        // A condition that is already true still runs one final idle, which lets the click's
        // queued start-activity work run.
        StatusHost.idleUntil(() -> true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhatsappDownloadActivity.class.getName(), next.getComponent().getClassName());
        activity.getBinding().secondaryButton.performClick();
        StatusHost.idleUntil(() -> true);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HowToUseWhatsappActivity.class.getName(), next.getComponent().getClassName());
    }
}
