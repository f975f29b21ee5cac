/*
 * Seeds CollectionStore with a JSON array of two saved hashtag sets, then opens
 * HashtagCollectionActivity. The test checks that both sets are listed, that copying a set drops
 * its leading space, and that the per-row delete button removes sets until the store is empty and
 * the empty view shows.
 */
package solmedor.story.reels.video.downloader.tools;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.downloads.CollectionStore;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagCollectionActivity;

@RunWith(RobolectricTestRunner.class)
public class HashtagCollectionTest {
    @Test
    public void listsCopiesAndDeletesSavedSets() {
        CollectionStore store = new CollectionStore(RuntimeEnvironment.getApplication());
        // Both entries start with a space, and the copy check below expects that space to be gone.
        store.saveItems("[\" #sun #sea\",\" #city\"]");
        HashtagCollectionActivity activity = Robolectric.buildActivity(HashtagCollectionActivity.class).setup().get();
        assertEquals(2, activity.getBinding().recyclerView.getAdapter().getItemCount());

        ToolsTestSupport.row(activity.getBinding().recyclerView, 0).findViewById(R.id.copy).performClick();
        assertEquals("#sun #sea", ToolsTestSupport.clipboardText(activity));

        // Each delete removes the first row and shrinks the store by one. Row 0 is fetched again
        // through row() after each delete, which re-lays the list, because the old holder no
        // longer applies.
        ToolsTestSupport.row(activity.getBinding().recyclerView, 0).findViewById(R.id.delete).performClick();
        assertEquals(1, store.getItems().length());
        ToolsTestSupport.row(activity.getBinding().recyclerView, 0).findViewById(R.id.delete).performClick();
        assertEquals(0, store.getItems().length());
        assertEquals(View.VISIBLE, activity.getBinding().empty.getVisibility());
    }
}
