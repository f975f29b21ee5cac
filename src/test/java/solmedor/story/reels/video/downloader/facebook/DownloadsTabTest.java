/*
 * Checks the Downloads tab without the browse helpers. Before each test it resets the PrefsManager
 * and AppDatabase singletons and registers the media provider. Each test writes files into the
 * app-named folder under public Downloads, opens MainActivity, switches to the Downloads page and
 * polls for the tab's adapters. The first test places one image, one video and a stray image
 * outside the app folder, opens each row, shares the video and deletes it through the system
 * delete request. The second places two videos, deletes the first and checks that a share from the
 * row now first carries the other video's Uri.
 */
package solmedor.story.reels.video.downloader.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.download2.DownloadFragment;
import app.downloads.PrefsManager;
import app.listeners.StoragePermissions;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.AppDatabase;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.ImageShowActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.VideoShowActivity;

/** The Downloads tab lists the app folder's images and videos, opens, shares and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTabTest {
    @Before
    public void setUp() {
        // Both singletons are cleared so this test's preferences and database are not the ones an
        // earlier test in the same JVM left behind.
        PrefsManager.instance = null;
        AppDatabase.INSTANCE = null;
        Robolectric.setupContentProvider(MediaProvider.class, MediaProvider.AUTHORITY);
    }

    /**
     * Parent folders are created first so nested paths such as Instagram/... work; the bytes then
     * replace any existing file.
     */
    private static File write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * measure(0, 0) passes unspecified specs, then layout fixes a 1080 by 1920 box; only child 0,
     * the first row, is returned.
     */
    private static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void downloadsTabOpensSharesAndDeletesTheSavedFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(StoragePermissions.permissions);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File folder = new File(downloads, app.getString(R.string.app_name));
        write(new File(folder, "Instagram/insta_1_0.jpg"), new byte[]{(byte) 0xFF, (byte) 0xD8});
        // The two files sit in different subfolders of the app folder, and the counts below show
        // that the tab lists both.
        File clip = write(new File(folder, "Facebook/facebook_video_clip.mp4"), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // other.jpg lies outside the app folder, so it must not be listed; the image count stays
        // at 1.
        write(new File(downloads, "other.jpg"), new byte[]{(byte) 0xFF, (byte) 0xD8});

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.nav_download);
        // The Downloads item maps to page 1 of the main pager.
        assertEquals(1, main.getBinding().mainViewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each page fragment with f plus its item id, so
        // page 1 is found under f1.
        DownloadFragment tab = (DownloadFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        // The tab loads 800 ms after it resumes, on the IO dispatcher.
        long end = System.currentTimeMillis() + 10000;
        // Polls up to 10 s of real time, advancing the looper 100 ms per round so the delayed load
        // and its IO result are delivered.
        while ((tab.photoAdapter == null || tab.videoAdapter == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // videoAdapter and photoAdapter each hold one item; as the opens below show,
        // videoAdapter's is the image and photoAdapter's the video.
        assertEquals(1, tab.videoAdapter.getItemCount());
        assertEquals(1, tab.photoAdapter.getItemCount());

        // Open: the image row opens the image pager, the video row the player.
        row(tab.binding.videosRecycler).performClick();
        assertEquals(ImageShowActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        View video = row(tab.binding.photosRecycler);
        video.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the absolute file path in the videopath extra, not a Uri.
        assertEquals(clip.getAbsolutePath(), play.getStringExtra("videopath"));

        // Share from the row's menu: the chooser carries the video's MediaStore URI.
        video.findViewById(R.id.video_menu).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Uri uri = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected Uri joins the external Video content Uri with the id of the tab's first
        // photos item, the video's media-store id.
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), tab.photos.get(0).id), uri);

        // Delete from the menu: the system's request is allowed (the host deletes), the row goes.
        video.findViewById(R.id.video_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        // The test plays the host: it deletes the Uri itself, then reports RESULT_OK for the last
        // intent-sender request's code.
        main.getContentResolver().delete(uri, null, null);
        shadowOf(main).callOnActivityResult(shadowOf(main).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        // Idling runs the result handling that the callback posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clip.exists());
        // Only the video row goes; the image row is untouched.
        assertEquals(0, tab.photoAdapter.getItemCount());
        assertEquals(1, tab.videoAdapter.getItemCount());
    }

    @Test
    public void afterADeleteTheMenuSharesTheRemainingVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(StoragePermissions.permissions);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name));
        write(new File(folder, "Facebook/facebook_video_a.mp4"), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'a'});
        write(new File(folder, "Facebook/facebook_video_b.mp4"), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'b'});

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.nav_download);
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFragment tab = (DownloadFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        long end = System.currentTimeMillis() + 10000;
        // Only photoAdapter is awaited, since both files are videos and that adapter holds the
        // video rows here.
        while (tab.photoAdapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, tab.photoAdapter.getItemCount());
        // Both Uris are captured while both items are listed: gone is row 0's item and kept is row
        // 1's.
        Uri gone = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), tab.photos.get(0).id);
        Uri kept = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), tab.photos.get(1).id);

        // Delete row 0 through the system's request, then share the row now first.
        row(tab.binding.photosRecycler).findViewById(R.id.video_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        main.getContentResolver().delete(gone, null, null);
        shadowOf(main).callOnActivityResult(shadowOf(main).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the allowed delete, one video remains in the list.
        assertEquals(1, tab.photoAdapter.getItemCount());
        // row lays out again, so child 0 is now the remaining video, and its share must carry
        // kept.
        row(tab.binding.photosRecycler).findViewById(R.id.video_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(kept, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
