package solmedor.story.reels.video.downloader.instagram;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import app.downloads.DownloadHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import listeners.PlaybackCallback;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.Downloadfile;
import standin.InstagramStandIn;
import standin.StandInServer;

/** The batch downloader's progress dialog, saved files, media scan, completion and failure. */
@RunWith(RobolectricTestRunner.class)
public class SavePipelineTest {
    /**
     * Set by the listener; a one-element array lets the lambda write it while the field stays
     * final.
     */
    private final boolean[] finished = new boolean[1];
    private final PlaybackCallback listener = () -> finished[0] = true;

    @Before
    public void setUp() {
        StandInServer.clear();
    }

    /**
     * Every entry gets the same directory: the absolute Downloads path string with
     * DownloadHelper.appFolder appended to it.
     */
    private static Downloadfile file(String url, String name) {
        Downloadfile f = new Downloadfile();
        f.setUrl(url);
        f.setPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + DownloadHelper.appFolder);
        f.setFilename(name);
        return f;
    }

    @Test
    public void downloadsEveryFileThenScansAndReportsCompletion() throws Exception {
        // 20000 bytes with a single nonzero byte at index 7, so a truncated or shifted copy fails
        // the byte comparison.
        byte[] photo = new byte[20000];
        photo[7] = 42;
        byte[] clip = "a short clip".getBytes();
        ArrayList<Downloadfile> list = new ArrayList<>();
        list.add(file(InstagramStandIn.media("/v/photo.jpg", photo, "image/jpeg"), "insta_1_0.jpg"));
        list.add(file(InstagramStandIn.media("/v/clip.mp4", clip, "video/mp4"), "insta_1_1.mp4"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        DownloadHelper.utils.downloadAll(list, activity, listener);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Read right after the call: the label is the downloading string followed by " 2/2" for
        // this two-entry list.
        assertEquals(activity.getString(R.string.downloading) + " 2/2", ((TextView) progress.findViewById(R.id.tv_download)).getText().toString());

        InstagramLoginTest.waitFor(() -> finished[0]);
        assertTrue(finished[0]);
        assertFalse(progress.isShowing());
        // Both files were given the same directory, so the first entry's path stands for both.
        File dir = new File(list.get(0).getPath());
        assertArrayEquals(photo, Files.readAllBytes(new File(dir, "insta_1_0.jpg").toPath()));
        assertArrayEquals(clip, Files.readAllBytes(new File(dir, "insta_1_1.mp4").toPath()));
        // The scanner must have been handed the saved mp4's absolute path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(dir, "insta_1_1.mp4").getAbsolutePath()));
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingFileShowsTheFailure() throws Exception {
        ArrayList<Downloadfile> list = new ArrayList<>();
        // A CDN URL for a path no media was registered under, so this download fails.
        list.add(file(StandInServer.url(InstagramStandIn.CDN, "/v/gone.jpg"), "insta_2_0.jpg"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        DownloadHelper.utils.downloadAll(list, activity, listener);
        Dialog progress = ShadowDialog.getLatestDialog();
        InstagramLoginTest.waitFor(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
        // On failure the completion listener is not called.
        assertFalse(finished[0]);
        assertEquals("Downloaded Fail!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filesBeyondTheThreadCountWaitTheirTurnAndFinishTheBatchOnce() throws Exception {
        // Three larger files keep every download thread busy, so the fourth is queued and started
        // when one of them ends; the batch is reported once, after all four.
        ArrayList<Downloadfile> list = new ArrayList<>();
        // 1 << 18 = 262144 bytes per file; the same array is used for all three.
        byte[] big = new byte[1 << 18];
        for (int i = 0; i < 3; i++) {
            list.add(file(InstagramStandIn.media("/v/big" + i + ".jpg", big, "image/jpeg"), "insta_3_" + i + ".jpg"));
        }
        list.add(file(InstagramStandIn.media("/v/last.mp4", "last".getBytes(), "video/mp4"), "insta_3_3.mp4"));
        // A counter rather than a flag, so a second completion report would show up as 2.
        int[] reports = new int[1];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        DownloadHelper.utils.downloadAll(list, activity, () -> reports[0]++);
        InstagramLoginTest.waitFor(() -> reports[0] > 0);
        assertEquals(1, reports[0]);
        for (Downloadfile f : list) {
            // The filename serves as the assertion message; the expected length is 4 for "last" in
            // the mp4 and 262144 for each big jpg.
            assertEquals(f.getFilename(), f.getFilename().endsWith(".mp4") ? 4 : big.length, new File(f.getPath(), f.getFilename()).length());
        }
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
    }
}
