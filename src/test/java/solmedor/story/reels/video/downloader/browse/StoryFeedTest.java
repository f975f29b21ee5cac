/*
 * Follows a user's stories from the browse screen's story tray to the saved files. It registers
 * user carol with one image story and one video story on the test server and serves a tray holding
 * that user. It then opens the stories screen from the tray avatar and checks the header, the grid
 * order and the video mark. Finally it opens the video full screen and saves both stories. The
 * saved files are checked by size, 2 bytes for the image and 3 for the video, matching the bytes
 * served for each.
 */
package solmedor.story.reels.video.downloader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.downloads.DownloadHelper;
import app.instagram.StoryRepository;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.StoryFeedDetailActivity;
import standin.InstagramStandIn;
import standin.StandInServer;

/** From the story tray, a user's stories in the grid (video marked), one opened full screen, both saved. */
@RunWith(RobolectricTestRunner.class)
public class StoryFeedTest {
    @Test
    public void storiesShownOpenedAndSaved() throws Exception {
        StandInServer.clear();
        // Clearing the StoryRepository singleton means the stories come from this test's tray and
        // not from an instance left by an earlier test.
        StoryRepository.instance = null;
        // media stores the bytes at a path and returns the URL used below; the avatar and the two
        // stories each get their own path.
        JSONObject carol = InstagramStandIn.user("2001", "carol", "Carol C", InstagramStandIn.media("/v/c.jpg", new byte[]{1}, "image/jpeg"));
        String image = InstagramStandIn.media("/v/s1.jpg", new byte[]{4, 4}, "image/jpeg");
        String video = InstagramStandIn.media("/v/s2.mp4", new byte[]{5, 5, 5}, "video/mp4");
        // The image story takes only the image URL; the video story takes both the image URL and
        // the video URL.
        InstagramStandIn.story(carol, InstagramStandIn.image("31", image), InstagramStandIn.video("32", image, video));

        // The tray response holds a single entry with id 2001 and the carol object, so the tray
        // ends with exactly one row.
        StandInServer.put(InstagramStandIn.API, BrowseTest.TRAY, 200, "application/json", new JSONObject().put("status", "ok")
                .put("tray", new JSONArray().put(new JSONObject().put("id", "2001").put("user", carol))).toString());

        // The avatar in the browse screen's story tray opens the user's stories.
        BrowseActivity browse = BrowseTest.openBrowse();
        RecyclerView tray = browse.findViewById(R.id.RVUserList);
        ViewerTest.waitFor(() -> tray.getAdapter() != null && tray.getAdapter().getItemCount() == 1);
        // The RLStoryLayout view inside the avatar row is what opens StoryFeedDetailActivity.
        ViewerTest.row(tray, 0).findViewById(R.id.RLStoryLayout).performClick();
        Intent intent = ViewerTest.started(browse, StoryFeedDetailActivity.class);
        StoryFeedDetailActivity detail = Robolectric.buildActivity(StoryFeedDetailActivity.class, intent).setup().visible().get();
        assertEquals("Carol C", ((TextView) detail.findViewById(R.id.tvHeadName)).getText().toString());
        assertEquals("carol", ((TextView) detail.findViewById(R.id.tvHeadUserName)).getText().toString());
        RecyclerView grid = detail.findViewById(R.id.rvList);
        ViewerTest.waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        // row is called only for its measure and layout, so the grid's children exist for the
        // getChildAt calls below.
        ViewerTest.row(grid, 0);
        // Images come first, then videos; the video carries the camera mark.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.ivCameraIcon).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.ivCameraIcon).getVisibility());

        // Tapping the second cell, the video, passes Position 1 to the full-screen screen.
        grid.getChildAt(1).findViewById(R.id.rl_main).performClick();
        Intent open = ViewerTest.started(detail, FullScreenViewActivity.class);
        assertEquals(1, open.getIntExtra("Position", -1));
        FullScreenViewActivity full = Robolectric.buildActivity(FullScreenViewActivity.class, open).setup().get();
        // The pager opens on the tapped story.
        assertEquals(1, ((ViewPager2) full.findViewById(R.id.vpFullScreen)).getCurrentItem());
        full.findViewById(R.id.image_download).performClick();
        // The download button opens downloadDialog rather than saving straight away.
        assertTrue(full.downloadDialog.isShowing());
        // download_txt saves both stories as insta_<storyId>_<index> with each story's own
        // extension; the wait ends once both files hold all their bytes.
        full.downloadDialog.findViewById(R.id.download_txt).performClick();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DownloadHelper.appFolder);
        ViewerTest.waitFor(() -> new File(folder, "insta_" + full.storyId + "_0.jpg").length() == 2 && new File(folder, "insta_" + full.storyId + "_1.mp4").length() == 3);
        assertEquals(2, new File(folder, "insta_" + full.storyId + "_0.jpg").length());
        assertEquals(3, new File(folder, "insta_" + full.storyId + "_1.mp4").length());
    }
}
