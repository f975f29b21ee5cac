package solmedor.story.reels.video.downloader.instagram;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.AppDatabase;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import standin.InstagramStandIn;
import standin.StandInServer;

/** A shared post link is fetched, shown in the post dialog and saved; a second save is refused; a 404. */
@RunWith(RobolectricTestRunner.class)
public class InstagramLinkDownloadTest {
    @Before
    public void setUp() {
        PrefsManager.instance = null;
        // AppDatabase is a singleton too; clearing it keeps an earlier test's download record from
        // making a post count as already downloaded.
        AppDatabase.INSTANCE = null;
        StandInServer.clear();
    }

    private static InstagramActivity open(String link) {
        // No component is set here; buildActivity fills in InstagramActivity.
        Intent intent = new Intent().putExtra("url", link);
        return Robolectric.buildActivity(InstagramActivity.class, intent).setup().get();
    }

    @Test
    public void sharedPostLinkIsShownSavedAndRefusedTheSecondTime() throws Exception {
        byte[] photo = new byte[1 << 23]; // big enough to be still arriving when the clip is saved
        // One non-zero byte means a file of zeros would not pass the comparison below.
        photo[5] = 7;
        byte[] clip = "clip bytes".getBytes();
        JSONObject alice = InstagramStandIn.user("1001", "alice", "Alice Liddell", InstagramStandIn.media("/u/alice.jpg", new byte[]{1}, "image/jpeg"));
        // Registers post C0DE1 by alice with 1500 likes and 12 comments, holding an image item and
        // a video item; the video item has a thumbnail and an mp4.
        InstagramStandIn.post("p", "C0DE1", alice, "Down the rabbit hole", 1500, 12,
                InstagramStandIn.image("11", InstagramStandIn.media("/v/c1.jpg", photo, "image/jpeg")),
                InstagramStandIn.video("12", InstagramStandIn.media("/v/c2.jpg", new byte[]{3}, "image/jpeg"), InstagramStandIn.media("/v/c2.mp4", clip, "video/mp4")));

        InstagramActivity activity = open("https://www.instagram.com/p/C0DE1/?igsh=abc");
        InstagramLoginTest.waitFor(() -> activity.downloaddialog != null && activity.downloaddialog.isShowing());
        Dialog post = activity.downloaddialog;
        assertEquals("@alice", ((TextView) post.findViewById(R.id.username_txt)).getText().toString());
        // The 1500 likes are shown as 1.5K, while the comment count of 12 is shown as is.
        assertEquals("1.5K likes 12 comments", ((TextView) post.findViewById(R.id.stats_txt)).getText().toString());
        assertEquals("Down the rabbit hole", ((TextView) post.findViewById(R.id.caption_txt)).getText().toString());
        // The dialog holds two items, one for each item of the post.
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        // The igsh query on the shared link is dropped: the request is the post path with
        // ?__a=1&__d=dis appended.
        assertTrue(StandInServer.requests().contains("GET www.instagram.com/p/C0DE1/?__a=1&__d=dis"));

        post.findViewById(R.id.download_txt).performClick();
        InstagramLoginTest.waitFor(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + DownloadHelper.appFolder);
        // Filters the shared download folder to insta_ files; both the image item and the video
        // item must have been saved.
        File[] saved = dir.listFiles((d, name) -> name.startsWith("insta_"));
        assertEquals(2, saved.length);
        // Sorting by path gives a fixed order, and the test expects the photo's file first.
        Arrays.sort(saved);
        // The full photo, 1 << 23 = 8,388,608 bytes, must match, so the completion toast may come
        // only after it was fully written.
        assertArrayEquals(photo, Files.readAllBytes(saved[0].toPath()));
        assertArrayEquals(clip, Files.readAllBytes(saved[1].toPath()));
        // The download is recorded under the post's shortcode.
        assertTrue(activity.database.downloadDao().exists("C0DE1"));

        // The same post without the query counts as the same post, so the second save is refused.
        InstagramActivity again = open("https://www.instagram.com/p/C0DE1/");
        InstagramLoginTest.waitFor(() -> again.downloaddialog != null && again.downloaddialog.isShowing());
        again.downloaddialog.findViewById(R.id.download_txt).performClick();
        InstagramLoginTest.waitFor(() -> "Already Downloaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storyLinkFindsTheStoryByPk() throws Exception {
        JSONObject bob = InstagramStandIn.user("2002", "bob", "Bob B", InstagramStandIn.media("/u/bob.jpg", new byte[]{1}, "image/jpeg"));
        InstagramStandIn.story(bob,
                InstagramStandIn.image("501", InstagramStandIn.media("/s/501.jpg", new byte[]{5}, "image/jpeg")),
                InstagramStandIn.image("502", InstagramStandIn.media("/s/502.jpg", new byte[]{6}, "image/jpeg")));

        InstagramActivity activity = open("https://www.instagram.com/stories/bob/502");
        InstagramLoginTest.waitFor(() -> activity.downloaddialog != null && activity.downloaddialog.isShowing());
        // The story holds two items, but only the one whose id is 502, the link's last path
        // segment, is kept.
        assertEquals(1, activity.mediaList.size());
        assertEquals(StandInServer.url(InstagramStandIn.CDN, "/s/502.jpg"), activity.mediaList.get(0).getMediaUrl());

        // A shared text around a story link reaches that story too.
        InstagramActivity shared = open("Bob's story https://www.instagram.com/stories/bob/501?igsh=x");
        InstagramLoginTest.waitFor(() -> shared.downloaddialog != null && shared.downloaddialog.isShowing());
        // Here the id 501 comes from the link inside the text, and the igsh query is ignored.
        assertEquals(StandInServer.url(InstagramStandIn.CDN, "/s/501.jpg"), shared.mediaList.get(0).getMediaUrl());
    }

    @Test
    public void missingPostShowsTheLoginDialogOrTheNotFoundMessage() throws Exception {
        InstagramActivity loggedOut = open("https://www.instagram.com/p/GONE/");
        // With no session stored, the missing post leads to the login dialog.
        InstagramLoginTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_login) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With a session id stored, the same missing post yields the not-found toast instead.
        PrefsManager.getInstance(loggedOut).putString2("session_id", "SESSION1");
        open("https://www.instagram.com/p/GONE/");
        InstagramLoginTest.waitFor(() -> loggedOut.getString(R.string.post_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(loggedOut.getString(R.string.post_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkWithACapitalSchemeIsPastedFromTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "See HTTPS://www.instagram.com/p/C0DE1/"));
        InstagramActivity activity = Robolectric.buildActivity(InstagramActivity.class).setup().get();
        // On creation, the link is taken out of the surrounding clipboard text, keeping its
        // upper-case scheme, and placed in dpEditText.
        assertEquals("HTTPS://www.instagram.com/p/C0DE1/", activity.getBinding().dpEditText.getText().toString());
        // Each paste button copies the same extracted link into its own box.
        activity.findViewById(R.id.post_paste_btn).performClick();
        assertEquals("HTTPS://www.instagram.com/p/C0DE1/", activity.getBinding().postEditText.getText().toString());
        activity.findViewById(R.id.dp_paste_btn).performClick();
        assertEquals("HTTPS://www.instagram.com/p/C0DE1/", activity.getBinding().dpEditText.getText().toString());
    }

    @Test
    public void noConnectionAfterAFetchShowsTheNetworkMessage() throws Exception {
        JSONObject alice = InstagramStandIn.user("1001", "alice", "Alice Liddell", InstagramStandIn.media("/u/alice.jpg", new byte[]{1}, "image/jpeg"));
        InstagramStandIn.post("p", "C0DE3", alice, "x", 1, 0, InstagramStandIn.image("31", InstagramStandIn.media("/v/c3.jpg", new byte[]{1}, "image/jpeg")));
        InstagramActivity activity = open("https://www.instagram.com/p/C0DE3/");
        InstagramLoginTest.waitFor(() -> activity.downloaddialog != null && activity.downloaddialog.isShowing());
        // Nothing listens on port 9: the request ends with no network response.
        activity.loadUrl("https://www.instagram.com:9/p/C0DE3/");
        InstagramLoginTest.waitFor(() -> "Internet connectivity not good".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Internet connectivity not good", ShadowToast.getTextOfLatestToast());
    }
}
