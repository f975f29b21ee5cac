/*
 * Robolectric checks of the browse screen against StandInServer, which answers set paths with JSON
 * and records each request. setUp clears the server and nulls the StoryRepository and AppDatabase
 * singletons so each case builds them fresh; logIn does the same for PrefsManager before storing a
 * user id and a session id. item and page build timeline posts and pages, openBrowse reaches
 * BrowseActivity through the main screen's FAB, and count counts matches in the request log. Work
 * on other threads is awaited with ViewerTest.waitFor before asserting.
 */
package solmedor.story.reels.video.downloader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hrskrs.instadotlib.InstaDotView;
import com.karumi.dexter.DexterActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;
import app.instagram.StoryRepository;
import refresh.ActivityCallback;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.AppDatabase;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.StoryFeedDetailActivity;
import standin.InstagramStandIn;
import standin.StandInServer;

/** The logged-in home (story tray, timeline paging and refresh), a post full screen and its download. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * These paths are where StandInServer answers. The request log is searched for the substring
     * "timeline" to count timeline calls.
     */
    static final String TRAY = "/api/v1/feed/reels_tray/";
    static final String TIMELINE = "/api/v1/feed/timeline/";
    JSONObject alice;
    JSONObject bob;

    @Before
    public void setUp() throws Exception {
        StandInServer.clear();
        StoryRepository.instance = null;
        AppDatabase.INSTANCE = null;
        // The two users get ids 1001 and 1002; the user-row tap later checks the first id.
        alice = InstagramStandIn.user("1001", "alice", "Alice A", InstagramStandIn.media("/v/a.jpg", new byte[]{1}, "image/jpeg"));
        bob = InstagramStandIn.user("1002", "bob", "Bob B", InstagramStandIn.media("/v/b.jpg", new byte[]{2}, "image/jpeg"));
    }

    static void logIn(android.content.Context context) {
        // Nulling the instance makes getInstance build a fresh one for this context. Both ids are
        // then stored, and the cases that skip logIn see the login prompt instead.
        PrefsManager.instance = null;
        PrefsManager.getInstance(context).putString2("user_id", "7");
        PrefsManager.getInstance(context).putString2("session_id", "S");
    }

    static JSONObject item(String code, JSONObject user) throws Exception {
        // The id comes from code.hashCode(), so each code gives one fixed id. The code itself is
        // what the full-screen intent carries as "postid".
        return InstagramStandIn.image(code.hashCode() + "", InstagramStandIn.media("/v/" + code + ".jpg", new byte[]{3}, "image/jpeg"))
                .put("code", code).put("user", user).put("like_count", 5).put("taken_at", 1700000000L)
                .put("caption", new JSONObject().put("text", "hi " + code));
    }

    /**
     * Each call sets the answer to the next timeline request, and the cases rely on a later call
     * replacing the earlier one.
     */
    static void page(boolean more, String next, JSONObject... items) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject i : items) {
            list.put(i);
        }
        // more_available and next_max_id drive paging: true with "CUR2" makes the next request ask
        // for max_id=CUR2.
        StandInServer.put(InstagramStandIn.API, TIMELINE, 200, "application/json",
                new JSONObject().put("items", list).put("more_available", more).put("next_max_id", next).toString());
    }

    /** Logged in, the main screen's FAB opens the browse screen. */
    static BrowseActivity openBrowse() throws Exception {
        logIn(RuntimeEnvironment.getApplication());
        MainActivity main = ViewerTest.main();
        main.getBinding().fab.performClick();
        // ViewerTest.started gives the intent MainActivity started, and the browse screen is built
        // from it as the system would.
        return Robolectric.buildActivity(BrowseActivity.class, ViewerTest.started(main, BrowseActivity.class)).setup().get();
    }

    static int count(String text, String part) {
        // The limit -1 keeps trailing empty pieces, so a match at the very end still counts. For
        // example, "a timeline b timeline" splits into 3 pieces, giving 2. part is used as a
        // regular expression.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void trayTimelinePagingAndRefresh() throws Exception {
        JSONArray tray = new JSONArray();
        // The first user appears twice in the tray, and the users list must show 2 rows, so
        // duplicates are merged.
        for (JSONObject u : new JSONObject[]{alice, alice, bob}) {
            tray.put(new JSONObject().put("id", u.getString("pk")).put("user", u));
        }
        StandInServer.put(InstagramStandIn.API, TRAY, 200, "application/json", new JSONObject().put("status", "ok").put("tray", tray).toString());
        page(true, "CUR2", item("P1", alice), item("P4", bob));
        BrowseActivity activity = openBrowse();
        RecyclerView users = activity.findViewById(R.id.RVUserList);
        RecyclerView timeline = activity.findViewById(R.id.RVTimelineList);
        // One opening loads the tray and then the first page once: each post is listed once.
        ViewerTest.waitFor(() -> count(StandInServer.requests().toString(), "timeline") == 1
                && activity.findViewById(R.id.pr_loading_bar).getVisibility() == View.GONE);
        // A condition that never holds makes waitFor run out its wait, giving any extra timeline
        // request time to arrive before the count is checked.
        ViewerTest.waitFor(() -> false);
        assertEquals(2, users.getAdapter().getItemCount());
        // top is the block shown when logged out, as notLoggedInShowsTheLoginPrompt shows, so it
        // stays hidden here.
        assertEquals(View.GONE, activity.findViewById(R.id.top).getVisibility());
        assertEquals(1, count(StandInServer.requests().toString(), "timeline"));
        int first = timeline.getAdapter().getItemCount();
        assertEquals(2, first);

        // The next page is asked for with the cursor when the list is scrolled to its end.
        page(false, null, item("P2", bob));
        // Sizing the list 10 px shorter than the last row's bottom leaves that row 10 px past the
        // view. Scrolling by 10 then reaches the end: a bottom at 800 gives a height of 790.
        int height = ViewerTest.row(timeline, first - 1).getBottom();
        timeline.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height - 10, View.MeasureSpec.EXACTLY));
        timeline.layout(0, 0, 1080, height - 10);
        timeline.scrollBy(0, 10);
        ViewerTest.waitFor(() -> timeline.getAdapter().getItemCount() == first + 1);
        assertEquals(first + 1, timeline.getAdapter().getItemCount());
        // The second request must carry the cursor the first page returned.
        assertTrue(StandInServer.requests().toString().contains("timeline/?max_id=CUR2"));

        // Pull to refresh starts over: the first page replaces the list.
        page(true, "CUR2", item("P3", alice));
        // Calling onRefresh directly does what the pull gesture triggers.
        new ActivityCallback(activity).onRefresh();
        // One item, not four, proves the first page replaced the list instead of adding to it.
        ViewerTest.waitFor(() -> timeline.getAdapter().getItemCount() == 1);
        assertEquals(1, timeline.getAdapter().getItemCount());

        // A tap on the post image opens it full screen, a tap on its user row that user's stories.
        ViewerTest.row(timeline, 0).findViewById(R.id.imTimeLineImage).performClick();
        // P3 is the only post left after the refresh.
        assertEquals("P3", ViewerTest.started(activity, FullScreenViewPostActivity.class).getStringExtra("postid"));
        timeline.getChildAt(0).findViewById(R.id.LLTimeLineUser).performClick();
        // 1001 is the id of the user on the refreshed post.
        assertEquals("1001", ViewerTest.started(activity, StoryFeedDetailActivity.class).getStringExtra("UserId"));
    }

    @Test
    public void feedDownloadIconSavesThePostOnce() throws Exception {
        StandInServer.put(InstagramStandIn.API, TRAY, 200, "application/json", new JSONObject().put("status", "ok").put("tray", new JSONArray()).toString());
        page(false, null, InstagramStandIn.post("p", "F1", alice, "feed", 4, 2,
                InstagramStandIn.image("51", InstagramStandIn.media("/v/f1.jpg", new byte[]{7, 7}, "image/jpeg"))));
        BrowseActivity activity = openBrowse();
        RecyclerView timeline = activity.findViewById(R.id.RVTimelineList);
        ViewerTest.waitFor(() -> timeline.getAdapter().getItemCount() > 0);
        // The expected name joins the post code with media index 0. The two bytes given above are
        // the length waited for.
        File saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DownloadHelper.appFolder), "insta_F1_0.jpg");
        // Round one downloads the file; round two, with the file present, must only report that it
        // is already there.
        for (int round = 0; round < 2; round++) {
            // The download icon asks for the storage permissions (granted), then fetches the post.
            ViewerTest.row(timeline, 0).findViewById(R.id.imDownloadTimeline).performClick();
            Robolectric.buildActivity(DexterActivity.class, ViewerTest.started(activity, DexterActivity.class)).setup();
            if (round == 0) {
                // The download dialog appears only after the post has been fetched, so it is
                // waited for.
                ViewerTest.waitFor(() -> activity.downloaddialog != null && activity.downloaddialog.isShowing());
                activity.downloaddialog.findViewById(R.id.download_txt).performClick();
                ViewerTest.waitFor(() -> saved.length() == 2);
                assertEquals(2, saved.length());
            }
        }
        // The message text, with its capital D, is matched exactly.
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postFullScreenAndDownload() throws Exception {
        logIn(RuntimeEnvironment.getApplication());
        String image = InstagramStandIn.media("/v/q1.jpg", new byte[]{9, 9}, "image/jpeg");
        String video = InstagramStandIn.media("/v/q2.mp4", new byte[]{8, 8, 8}, "video/mp4");
        // The post holds an image and a video, saved under indices 0 and 1 with .jpg and .mp4.
        // Their byte arrays give the expected sizes of 2 and 3.
        InstagramStandIn.post("p", "Q1", alice, "caption", 12, 3,
                InstagramStandIn.image("1", image), InstagramStandIn.video("2", image, video));
        FullScreenViewPostActivity post = Robolectric.buildActivity(FullScreenViewPostActivity.class,
                new Intent().putExtra("postid", "Q1")).setup().get();
        ViewPager2 pager = post.findViewById(R.id.vpFullScreen);
        ViewerTest.waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getItemCount());
        // The dot indicator shows one page per media item, matching the pager's 2 items.
        assertEquals(2, ((InstaDotView) post.findViewById(R.id.dotsss)).getNoOfPages());

        post.findViewById(R.id.image_download).performClick();
        assertTrue(post.downloadDialog.isShowing());
        post.downloadDialog.findViewById(R.id.download_txt).performClick();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DownloadHelper.appFolder);
        ViewerTest.waitFor(() -> new File(folder, "insta_Q1_0.jpg").length() == 2 && new File(folder, "insta_Q1_1.mp4").length() == 3);
        assertEquals(2, new File(folder, "insta_Q1_0.jpg").length());
        assertEquals(3, new File(folder, "insta_Q1_1.mp4").length());

        // A second try says the post is downloaded already.
        post.findViewById(R.id.image_download).performClick();
        // This screen's message is lowercase, unlike the feed's, and the match is exact.
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notLoggedInShowsTheLoginPrompt() {
        // With no ids stored, the screen opens logged out.
        PrefsManager.instance = null;
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top).getVisibility());
        activity.findViewById(R.id.btn_login).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        // The login screen is matched by its class name as a string.
        assertEquals("solmedor.story.reels.video.downloader.LoginWebViewActivity", login.getComponent().getClassName());
    }

    @Test
    public void returnFromLoginLoadsTheFirstPageOnce() throws Exception {
        StandInServer.put(InstagramStandIn.API, TRAY, 200, "application/json", new JSONObject().put("status", "ok").put("tray", new JSONArray()).toString());
        page(false, null, item("P1", alice), item("P4", bob));
        PrefsManager.instance = null;
        // Keeping the controller lets the screen be paused and resumed around the result, as
        // happens during a real login.
        ActivityController<BrowseActivity> screen = Robolectric.buildActivity(BrowseActivity.class).setup();
        BrowseActivity activity = screen.get();
        activity.findViewById(R.id.btn_login).performClick();
        // The intent is kept so receiveResult can answer with the request code the screen used.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The ids are stored before the result arrives, so the screen finds itself logged in when
        // it handles it.
        logIn(activity);
        screen.pause();
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        screen.resume();
        RecyclerView timeline = activity.findViewById(R.id.RVTimelineList);
        ViewerTest.waitFor(() -> timeline.getAdapter().getItemCount() > 0);
        ViewerTest.waitFor(() -> false);
        // Exactly one timeline request after the return, so the first page was not loaded twice.
        assertEquals(1, count(StandInServer.requests().toString(), "timeline"));
        assertEquals(2, timeline.getAdapter().getItemCount());
    }

    @Test
    public void emptyTrayAndTimelineErrorKeepTheScreen() throws Exception {
        StandInServer.put(InstagramStandIn.API, TRAY, 200, "application/json", new JSONObject().put("status", "ok").put("tray", new JSONArray()).toString());
        // The timeline answers 500 while the tray answers with an empty list.
        InstagramStandIn.error(InstagramStandIn.API, TIMELINE, 500, "server error");
        logIn(RuntimeEnvironment.getApplication());
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        // The request is awaited first, then the loading bar hiding, so the error has been handled
        // before the checks.
        ViewerTest.waitFor(() -> StandInServer.requests().toString().contains("timeline"));
        ViewerTest.waitFor(() -> activity.findViewById(R.id.pr_loading_bar).getVisibility() == View.GONE);
        RecyclerView users = activity.findViewById(R.id.RVUserList);
        assertEquals(0, users.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.RVTimelineList)).getAdapter().getItemCount());
        // An error keeps the screen as it is: the lists stay empty and the logged-out block stays
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.top).getVisibility());
    }
}
