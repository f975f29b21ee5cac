/*
 * Drives the caption screens under Robolectric. CaptionActivity builds six tabs, and the load for
 * its first tab fails in the background, so the list never gets an adapter. The favourite button
 * starts FavouriteCaptionsActivity, and the test captures that intent and builds the screen from
 * it. FavouriteCaptionsActivity lists rows from the Room database "MyFavourite" and toggles each
 * row's favourite state. The favourites test inserts its rows through its own DAO before any
 * screen opens, so the screen must read that same database file for the count to be two.
 */
package solmedor.story.reels.video.downloader.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import dao.FavouriteDao;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.FavouriteCaption;
import solmedor.story.reels.video.downloader.database.FavouriteDatabase;
import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FavouriteCaptionsActivity;

@RunWith(RobolectricTestRunner.class)
public class CaptionsTest {
    @Test
    public void hiddenCaptionListEndsInErrorPath() throws Exception {
        CaptionActivity activity = Robolectric.buildActivity(CaptionActivity.class).setup().get();
        assertEquals(6, activity.getBinding().tabLayout.getTabCount());
        // The base URL cannot be decrypted: the load of the first tab fails in the background.
        ToolsTestSupport.waitFor(() -> !ShadowLog.getLogsForTag("AsyncTask2").isEmpty());
        // waitFor gives up silently after 100 rounds of 50 ms, so this assertion is what fails if
        // nothing was ever logged under AsyncTask2.
        assertFalse(ShadowLog.getLogsForTag("AsyncTask2").isEmpty());
        // The failed load leaves the list with no adapter, and the activity is expected to stay
        // open rather than finish.
        assertNull(activity.getBinding().recyclerView.getAdapter());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void favouritesListedAndUnfavourited() {
        // allowMainThreadQueries lets the test insert and query synchronously on the Robolectric
        // main thread, where Room otherwise refuses to run queries.
        FavouriteDao dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), FavouriteDatabase.class, "MyFavourite")
                .allowMainThreadQueries().build().favouriteDao();
        dao.insert(new FavouriteCaption("Sunset mood"));
        dao.insert(new FavouriteCaption("Weekend vibes"));

        CaptionActivity captions = Robolectric.buildActivity(CaptionActivity.class).setup().get();
        captions.getBinding().favouriteButton.performClick();
        // Idling runs anything the click posted, so the start of the next activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(captions).getNextStartedActivity();
        // Building from the captured intent passes on whatever extras the caption screen put in
        // it.
        FavouriteCaptionsActivity activity = Robolectric.buildActivity(FavouriteCaptionsActivity.class, next).setup().get();
        assertEquals(View.GONE, activity.getBinding().noMediaLayout.getVisibility());
        assertEquals(2, activity.getBinding().favouriteCaptionsList.getAdapter().getItemCount());

        ImageView fav = ToolsTestSupport.row(activity.getBinding().favouriteCaptionsList, 0).findViewById(R.id.favBtn);
        // The test expects row 0 to be "Sunset mood", the first caption inserted. The first click
        // removes it from the database and swaps the icon to like_caption, and the second click
        // adds it back, so the toggle is checked in both directions.
        fav.performClick();
        assertFalse(dao.isFavourite("Sunset mood"));
        assertEquals(R.drawable.like_caption, shadowOf(fav.getDrawable()).getCreatedFromResId());
        fav.performClick();
        assertTrue(dao.isFavourite("Sunset mood"));
    }

    @Test
    public void noFavouritesShowsEmptyView() {
        // No rows are inserted in this test, so the list is empty and the no-media layout must be
        // visible.
        FavouriteCaptionsActivity activity = Robolectric.buildActivity(FavouriteCaptionsActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().noMediaLayout.getVisibility());
    }
}
