/*
 * Exercises HashtagActivity against a search endpoint registered on StandInServer. Typing a
 * keyword and pressing search shows the loading view; the test then waits until the server has
 * recorded the request and the loading view is gone. Search results land in firstHashtagList,
 * clicked rows in selectedHashtags and random picks in hashtags. Save writes into CollectionStore,
 * and the collection button starts HashtagCollectionActivity. Each network test calls
 * StandInServer.clear() before registering its own response, so earlier registrations and requests
 * cannot satisfy its wait.
 */
package solmedor.story.reels.video.downloader.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.downloads.CollectionStore;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagCollectionActivity;
import standin.InstagramStandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HashtagTest {
    private static final String SEARCH = "/api/v1/tags/search";

    /**
     * The wait always looks for "?q=sun" whatever keyword is passed, so the "#" in "#sun" must be
     * stripped before the query is sent. This helper is only used with that keyword.
     */
    private static HashtagActivity search(String keyword) throws InterruptedException {
        HashtagActivity activity = Robolectric.buildActivity(HashtagActivity.class).setup().get();
        activity.binding.etKeyword.setText(keyword);
        activity.binding.searchButton.performClick();
        // The loading view must show at once, before any response has come back.
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        ToolsTestSupport.waitFor(() -> StandInServer.requests().contains("GET " + InstagramStandIn.API + SEARCH + "?q=sun")
                && activity.binding.loadingView.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void emptyKeywordAsksForOne() {
        HashtagActivity activity = Robolectric.buildActivity(HashtagActivity.class).setup().get();
        activity.binding.searchButton.performClick();
        assertEquals("Enter Keyword", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
    }

    @Test
    public void searchSelectRandomCopySave() throws Exception {
        StandInServer.clear();
        StandInServer.put(InstagramStandIn.API, SEARCH, 200, "application/json", "{\"results\":["
                + "{\"name\":\"sun\",\"media_count\":50},{\"name\":\"sunset\",\"media_count\":9000},"
                + "{\"name\":\"sunny\",\"media_count\":300}]}");
        HashtagActivity activity = search("#sun");
        // The server returns sun (50), sunset (9000) and sunny (300). The list is expected in
        // descending media_count order, sunset, sunny, sun, so index 0 is sunset and index 2 is
        // sun.
        assertEquals("sunset", activity.firstHashtagList.get(0).getName());
        assertEquals("sun", activity.firstHashtagList.get(2).getName());

        // Row 1 is sunny (300). Selecting it and then copying puts "#sunny" on the clipboard, and
        // clear then empties the selection.
        ToolsTestSupport.row(activity.binding.recyclerView, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.copyButton.performClick();
        assertEquals("#sunny", ToolsTestSupport.clipboardText(activity));
        activity.binding.clearButton.performClick();
        assertTrue(activity.selectedHashtags.isEmpty());

        // The random pick can draw every result, the last one too.
        activity.binding.randomButton.performClick();
        // Three results go in and three hashtags come out, so the pick here takes as many tags as
        // there are results.
        assertEquals(3, activity.hashtags.size());
        assertEquals(View.VISIBLE, activity.resultView.getVisibility());
        activity.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh CollectionStore on the same context reads back what the save wrote, so one entry
        // shows the save persisted.
        assertEquals(1, new CollectionStore(activity).getItems().length());
        assertEquals("Saved to collection", ShadowToast.getTextOfLatestToast());

        activity.binding.collectionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HashtagCollectionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void searchErrorShowsNoTags() throws Exception {
        StandInServer.clear();
        // A 400 response with login_required makes the search fail. The list must stay empty, and
        // the adapter, which is set anyway, must report zero rows.
        InstagramStandIn.error(InstagramStandIn.API, SEARCH, 400, "login_required");
        HashtagActivity activity = Robolectric.buildActivity(HashtagActivity.class).setup().get();
        activity.binding.etKeyword.setText("rain");
        activity.binding.searchButton.performClick();
        ToolsTestSupport.waitFor(() -> StandInServer.requests().contains("GET " + InstagramStandIn.API + SEARCH + "?q=rain"));
        // waitFor returns as soon as the request is recorded, which can be before the response is
        // handled. The sleep and idle give the error path time to reach the main thread before the
        // checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.firstHashtagList.isEmpty());
        assertEquals(0, activity.binding.recyclerView.getAdapter().getItemCount());
    }
}
