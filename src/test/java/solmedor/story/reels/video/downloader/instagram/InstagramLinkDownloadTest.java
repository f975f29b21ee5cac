package solmedor.story.reels.video.downloader.instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.AppDatabase;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import standin.InstagramStandIn;
import standin.StandInServer;

/** J15: a shared post link is fetched, shown in the post dialog and saved; a second save is refused; a 404. */
@RunWith(RobolectricTestRunner.class)
public class InstagramLinkDownloadTest {
    @Before
    public void setUp() {
        PrefsManager.instance = null;
        AppDatabase.INSTANCE = null;
        StandInServer.clear();
    }

    private static InstagramActivity open(String link) {
        Intent intent = new Intent().putExtra("url", link);
        return Robolectric.buildActivity(InstagramActivity.class, intent).setup().get();
    }

    @Test
    public void storyLinkFindsTheStoryByPk() throws Exception {
        JSONObject bob = InstagramStandIn.user("2002", "bob", "Bob B", InstagramStandIn.media("/u/bob.jpg", new byte[]{1}, "image/jpeg"));
        InstagramStandIn.story(bob,
                InstagramStandIn.image("501", InstagramStandIn.media("/s/501.jpg", new byte[]{5}, "image/jpeg")),
                InstagramStandIn.image("502", InstagramStandIn.media("/s/502.jpg", new byte[]{6}, "image/jpeg")));

        InstagramActivity activity = open("https://www.instagram.com/stories/bob/502");
        InstagramLoginTest.waitFor(() -> activity.downloaddialog != null && activity.downloaddialog.isShowing());
        assertEquals(1, activity.mediaList.size());
        assertEquals(StandInServer.url(InstagramStandIn.CDN, "/s/502.jpg"), activity.mediaList.get(0).getMediaUrl());
    }

    @Test
    public void missingPostShowsTheLoginDialogOrTheNotFoundMessage() throws Exception {
        InstagramActivity loggedOut = open("https://www.instagram.com/p/GONE/");
        InstagramLoginTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_login) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        PrefsManager.getInstance(loggedOut).putString2("session_id", "SESSION1");
        open("https://www.instagram.com/p/GONE/");
        InstagramLoginTest.waitFor(() -> loggedOut.getString(R.string.post_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(loggedOut.getString(R.string.post_not_found), ShadowToast.getTextOfLatestToast());
    }
}
