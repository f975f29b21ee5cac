/*
 * Exercises the saved-statuses gallery over three files written into the app's saved folder: two
 * images and one video. Image cells open the full-screen pager at the tapped position. Share
 * buttons start a chooser whose wrapped intent carries the MIME type and the media-store URI. The
 * video row starts an ACTION_VIEW player. Deleting an image goes through the system's IntentSender
 * confirmation: the test performs the provider delete itself and then dispatches RESULT_OK, after
 * which the list, the adapter and the file must all shrink or vanish.
 */
package solmedor.story.reels.video.downloader.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import app.downloads.UserClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.ImageShowWhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

/** The saved statuses gallery, its full-screen pager, play, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappDownloadTest {
    @Test
    public void listsOpensPlaysSharesAndDeletes() throws Exception {
        StatusHost.registerProviders();
        File saved = StatusHost.emptySavedFolder();
        StatusHost.write(saved, "whatsapp_1.png", StatusHost.PNG);
        StatusHost.write(saved, "whatsapp_2.png", StatusHost.PNG);
        StatusHost.write(saved, "whatsapp_3.mp4", StatusHost.MP4);

        WhatsappDownloadActivity activity = Robolectric.buildActivity(WhatsappDownloadActivity.class).setup().get();
        // The video adapter is created last, so once it is set the image and video lists hold
        // their final contents.
        StatusHost.idleUntil(() -> activity.videoAdapter != null);
        assertEquals(2, activity.images.size());
        assertEquals(1, activity.videos.size());

        // cell lays out the image grid and returns its first child; that child's parent is the
        // grid itself, so further cells can be read by index.
        ViewGroup imageGrid = (ViewGroup) WhatsappStatusesTest.cell(activity.getBinding().imageRecyclerView).getParent();
        imageGrid.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Tapping the second cell (index 1) must pass position 1, which the pager then uses as its
        // current item.
        assertEquals(1, open.getIntExtra("position", -1));
        ImageShowWhatsappActivity pager = Robolectric.buildActivity(ImageShowWhatsappActivity.class, open).setup().get();
        StatusHost.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.binding.viewPager.getCurrentItem());

        imageGrid.getChildAt(0).findViewById(R.id.share).performClick();
        // The started activity is a chooser, so the real share intent is read from its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // The shared stream is the external images content URI with the item's media-store id
        // appended, not a file path.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), activity.images.get(0).id),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The video button shows the video grid, which has to be visible before its first row is
        // laid out.
        activity.getBinding().videoButton.performClick();
        View videoRow = WhatsappStatusesTest.cell(activity.getBinding().videoRecyclerView);
        videoRow.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        videoRow.findViewById(R.id.share).performClick();
        share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());

        // Delete the first image: the system asks; the host, as the user, allows it.
        UserClickListener first = activity.images.get(0);
        imageGrid.getChildAt(0).findViewById(R.id.delete).performClick();
        // The delete tap does not remove anything yet; it issues an IntentSender request, and the
        // request code is reused below to answer it.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // The test plays the system's part after the user allows the delete: it removes the
        // media-store row first, and only then reports success.
        activity.getContentResolver().delete(
                ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), first.id), null, null);
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, null);
        assertEquals(1, activity.images.size());
        assertEquals(1, activity.imageAdapter.getItemCount());
        assertFalse(new File(first.path).exists());
    }
}
