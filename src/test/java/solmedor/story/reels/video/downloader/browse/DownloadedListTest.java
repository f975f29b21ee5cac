/*
 * Drives the downloaded-images list end to end under Robolectric. It writes two JPEGs and one MP4
 * into the app's download folder through ViewerTest.save, then opens the images list from the
 * Downloads tab. It deletes one image through the media-store delete request and shares the one
 * that is left. The test plays both sides of the delete: the activity raises an intent-sender
 * request, the test deletes the Uris named in the host's confirmation intent, and then it reports
 * RESULT_OK. After that the row and the file must both be gone.
 */
package solmedor.story.reels.video.downloader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

/** From the Downloads tab, the downloaded images listed from the media store; one deleted through the delete request, one shared. */
@RunWith(RobolectricTestRunner.class)
public class DownloadedListTest {
    @Test
    public void listsDeletesAndSharesImages() throws Exception {
        // Registers the media provider under its authority so the screens' media-store queries and
        // the test's deletes reach a provider in this process; it has to run before any activity
        // queries.
        Robolectric.setupContentProvider(MediaProvider.class, MediaProvider.AUTHORITY);
        File first = ViewerTest.save("one.jpg");
        ViewerTest.save("two.jpg");
        // The MP4 sits in the same folder but is not an image, so the images list checked below
        // must count only the two JPEGs.
        ViewerTest.save("clip.mp4");
        // The Downloads tab's images "See all" opens the list.
        MainActivity main = ViewerTest.main();
        ViewerTest.downloadsTab(main).getBinding().firstButton.performClick();
        // started skips other launches, such as permission requests, and returns the first
        // DownloadedSelectActivity intent; its cat extra selects the images category.
        Intent intent = ViewerTest.started(main, DownloadedSelectActivity.class);
        assertEquals("images", intent.getStringExtra("cat"));
        DownloadedSelectActivity activity = Robolectric.buildActivity(DownloadedSelectActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.binding.recyclerView;
        // The adapter is set only after an asynchronous load, so the count is read once waitFor
        // has seen it.
        ViewerTest.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView has no child views until it is measured and laid out; a 1080 by 1920 box
        // gives room for both rows so getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Delete: the row menu, then "delete" in the popup; the host confirms the delete request.
        int index = activity.imageList.get(0).path.equals(first.getAbsolutePath()) ? 0 : 1;
        // No list order is assumed: index is the row whose path equals the first file's, so the
        // popup opened here belongs to that image.
        list.getChildAt(index).findViewById(R.id.video_menu).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.delete).performClick();
        // The delete click raises an IntentSenderRequest rather than deleting at once; its
        // requestCode is kept so the result can be routed back to the same handler.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // The host's confirmation screen: the user allows, the host deletes the files it names.
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaProvider.ACTION_DELETE_REQUEST, confirm.getAction());
        // The confirmation names the Uris to remove in its uris extra; the test deletes each one
        // as the host would before it reports success.
        for (android.net.Uri uri : confirm.<android.net.Uri>getParcelableArrayListExtra("uris")) {
            activity.getContentResolver().delete(uri, null, null);
        }
        // The row is dropped only after RESULT_OK arrives with the stored requestCode, taking the
        // count from 2 to 1.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        assertFalse(first.exists());
        assertEquals(1, list.getAdapter().getItemCount());

        // Share: a chooser with the image's media store Uri.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.video_menu).performClick();
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Other activities may have been started before the chooser, so the queue is drained up to
        // the first ACTION_CHOOSER intent; if none is found, chooser ends up null and the next
        // line fails.
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be a media-store images content Uri, not a file path.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/external/images/media/"));
    }
}
