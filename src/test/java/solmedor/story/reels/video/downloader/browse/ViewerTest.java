/*
 * Holds the shared helpers that the other browse tests call, plus one test of its own. save writes
 * small files into the app-named folder under public Downloads, and waitFor polls a condition
 * while advancing the main looper. main, started, fragment and downloadsTab bring the main screen
 * and its pages to a usable state, and row forces a RecyclerView to create its child views. The
 * test opens an image from the Downloads tab into the image pager at its position and plays a
 * video from its file path.
 */
package solmedor.story.reels.video.downloader.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ad_utils.AdHelper;
import app.download2.DownloadFragment;
import app.listeners.StoragePermissions;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.ImageShowActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.VideoShowActivity;

/** From the Downloads tab, a downloaded image in the pager at its position, a downloaded video played from its path. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * Writes the bytes 1, 2, 3 to name inside Downloads/<app_name>, creating the folder if needed
     * and overwriting any file with that name. The file is returned so callers can compare paths
     * or later check that it was deleted.
     */
    static File save(String name) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /**
     * Checks done before each round and stops when it holds or after 200 rounds. Each round
     * advances the main looper's clock 25 ms and sleeps 25 ms of real time so background threads
     * can post results, about 10 s at most. It never fails on timeout, so the caller's assert
     * reports it. The final idle runs whatever is already due.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen, storage granted, with no interstitial in the way. */
    static MainActivity main() {
        // The flag is static, so it stays off for every activity built later in the same test.
        AdHelper.interstitialEnabled = false;
        // The permissions are granted before setup, so MainActivity finds them already given when
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StoragePermissions.permissions);
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** The next activity the screen started of the given class (others, such as permission requests, skipped). */
    static Intent started(Activity screen, Class<?> type) throws InterruptedException {
        // The one-element array lets the lambda store the match, since a lambda cannot assign a
        // local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each getNextStartedActivity call removes that intent from the queue, so skipped
            // intents are gone for good. With no match, the lambda returns false and waitFor tries
            // again; after a timeout, found[0] stays null.
            for (Intent i = shadowOf(screen).getNextStartedActivity(); i != null; i = shadowOf(screen).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The main screen's page of the given type, once the pager has made it. */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        // The assignment inside the condition keeps the first fragment of the given type and ends
        // the wait once it is non-null; on timeout the cast returns null.
        waitFor(() -> (found[0] = main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /** The bottom bar's Downloads tab, once its lists are loaded from the media store. */
    static DownloadFragment downloadsTab(MainActivity main) throws InterruptedException {
        // Selecting the bottom item switches the pager page. The tab sets both adapters only after
        // its load, so both are waited for.
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.nav_download);
        DownloadFragment tab = fragment(main, DownloadFragment.class);
        waitFor(() -> tab.getBinding().videosRecycler.getAdapter() != null && tab.getBinding().photosRecycler.getAdapter() != null);
        return tab;
    }

    static View row(RecyclerView list, int index) {
        // Measures exactly 1080 by 4000 and lays out, so rows within that height get child views;
        // index counts laid-out children from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(index);
    }

    @Test
    public void imageOpensInThePagerAtItsPositionAndVideoPlaysFromItsPath() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaProvider.AUTHORITY);
        save("a.jpg");
        save("b.jpg");
        File video = save("c.mp4");
        MainActivity main = main();
        DownloadFragment tab = downloadsTab(main);

        // In this tab, videosRecycler holds the image rows: the second image's row starts
        // ImageShowActivity with position 1.
        row(tab.getBinding().videosRecycler, 1).performClick();
        Intent open = started(main, ImageShowActivity.class);
        assertEquals(1, open.getIntExtra("position", -1));
        ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class, open).setup().get();
        waitFor(() -> activity.binding.imagePager.getAdapter() != null);
        assertEquals(2, activity.binding.imagePager.getAdapter().getItemCount());
        assertEquals(1, activity.binding.imagePager.getCurrentItem());
        assertEquals(1, activity.currentPosition);
        // Jumping to page 0 without a smooth scroll, then idling, must move currentPosition to 0.
        activity.binding.imagePager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.currentPosition);

        // photosRecycler holds the video row, whose tap starts VideoShowActivity; the player's
        // path must be the file saved above.
        row(tab.getBinding().photosRecycler, 0).performClick();
        Intent play = started(main, VideoShowActivity.class);
        VideoView videoView = Robolectric.buildActivity(VideoShowActivity.class, play).setup().get().videoView;
        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoPath());
    }
}
