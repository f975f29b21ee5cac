/*
 * Drives the panorama tool end to end through Robolectric: it taps the home panorama button,
 * answers the gallery pick with a 120x40 picture, and crops it with ratio option index 2. It then
 * opens the result screen from the intent MainActivity starts. The test checks that the slice
 * count agrees across the result list, the count label, the pager adapter and the dots. It then
 * saves the slices to the panoramas folder and confirms deletion, which also clears the cached
 * crop files.
 */
package solmedor.story.reels.video.downloader.tools2;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PanoramaResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home panorama button, pick, crop at 4:1; the crop is cut into slices, paged with dots and count, saved and deleted. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PanoramaTest {
    @Test
    public void slicesPagedSavedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AsyncTasks run their background work inline on the calling thread, so the slicing and
        // saving do not need a separate executor to be pumped.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = ToolImages.home();
        Intent crop = ToolImages.pick(main, R.id.panorama_btn, ToolImages.gallery("picked.png", 120, 40));
        Intent intent = ToolImages.crop(main, crop, 2);
        assertEquals(PanoramaResultActivity.class.getName(), intent.getComponent().getClassName());
        PanoramaResultActivity activity = Robolectric.buildActivity(PanoramaResultActivity.class, intent).setup().get();
        // Four slices are expected from this crop, and each later view must report the same number
        // as result.size().
        assertEquals(4, activity.result.size());
        assertEquals("4", ((TextView) activity.findViewById(R.id.count)).getText().toString());
        assertEquals(4, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(4, ((WormDotsIndicator) activity.findViewById(R.id.dots_indicator)).getDotCount());

        activity.binding.save.performClick();
        // list() returns null while the panoramas folder does not exist yet, so the null check
        // comes before the length check.
        ToolImages.idleUntil(() -> new File(DownloadHelper.panoramasDirectory).list() != null && new File(DownloadHelper.panoramasDirectory).list().length == 4);
        assertEquals(4, new File(DownloadHelper.panoramasDirectory).list().length);

        activity.binding.deleteImages.performClick();
        // The delete button only opens a confirmation dialog; tapping its yes view does the
        // deleting and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_yes).performClick();
        assertTrue(activity.isFinishing());
        // Both the cropped image and the first slice in the cache's Panorama folder must be gone
        // after the confirmed delete.
        assertFalse(new File(app.getCacheDir(), "SampleCropImage.png").exists());
        assertFalse(new File(app.getCacheDir(), "Panorama/panorama_1.png").exists());
    }
}
