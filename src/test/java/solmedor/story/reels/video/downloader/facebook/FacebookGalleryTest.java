/*
 * Checks the saved-videos screen against real files in the Facebook download folder, with
 * Robolectric's media provider standing in for MediaStore. The test writes files, opens the
 * gallery through the Facebook screen's downloads button and waits for the list adapter. It then
 * lays out the RecyclerView so rows exist, clicks each row action and checks the intent that
 * action starts. Deletion goes through the system delete request: the test performs the resolver
 * delete itself and returns RESULT_OK, after which the activity must drop the row and show the
 * empty layout.
 */
package solmedor.story.reels.video.downloader.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookDownloadActivity;

/** The saved Facebook videos: listed from the app folder, played, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FacebookGalleryTest {
    @Before
    public void setUp() {
        PrefsManager.instance = null;
        // Registers the media provider under MediaStore's authority, so the gallery's queries and
        // the delete below reach a working provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // DownloadHelper keeps the folder of the first test that loaded it; each test has its own storage.
        DownloadHelper.INSTANCE.setFacebookDirectory(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + DownloadHelper.appFolder + "Facebook"));
    }

    @Test
    public void savedVideosArePlayedSharedAndDeleted() throws Exception {
        File folder = DownloadHelper.INSTANCE.getFacebookDirectory();
        // mkdirs is needed because each test starts with fresh storage where the folder does not
        // exist yet.
        folder.mkdirs();
        File video = new File(folder, "facebook_video_clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // A jpg sits beside the video; the item count of one below shows that only the video is
        // listed.
        Files.write(new File(folder, "facebook_video_pic.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8});

        // The Facebook screen's downloads icon opens the gallery (no ad offline).
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        facebook.binding.downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(facebook).getNextStartedActivity();
        assertEquals(FacebookDownloadActivity.class.getName(), open.getComponent().getClassName());
        FacebookDownloadActivity gallery = Robolectric.buildActivity(FacebookDownloadActivity.class, open).setup().get();
        // The adapter is set only once loading finishes, so the loop polls for it for up to 10000
        // ms; if it never appears, the list assertions fail.
        long end = System.currentTimeMillis() + 10000;
        while (gallery.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView list = gallery.binding.facebookDownloadList;
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);

        row.findViewById(R.id.image).performClick();
        Intent play = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());

        row.findViewById(R.id.share).performClick();
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // The id is read before the click because the resolver delete below is addressed by it.
        long id = gallery.videos.get(0).id;
        row.findViewById(R.id.delete).performClick();
        // The host's part: the user allows the system's delete request, which deletes the file.
        gallery.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id), null, null);
        // The result is routed by the request code of the last IntentSender the activity launched,
        // as the system would return it.
        shadowOf(gallery).callOnActivityResult(shadowOf(gallery).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the OK result the file is gone, the list is empty and the empty-state layout is
        // visible.
        assertFalse(video.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gallery.binding.noMediaLayout.getVisibility());
    }
}
