/*
 * Walks the grid tool from the home button. A 120x90 gallery image is picked and cropped, and
 * GridResultActivity then holds six tile files with counts 6 down to 1. Tiles must be posted to
 * Instagram in count order, starting at the bottom right. A tile clicked out of order opens a
 * validation dialog, and with Instagram absent only a toast shows. Save writes six files to
 * DownloadHelper.gridDirectory, and a confirmed delete finishes the activity with the cached tiles
 * gone. NATIVE graphics mode gives real bitmap pixels for the crop and tiles.
 */
package solmedor.story.reels.video.downloader.tools2;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home grid button, pick, crop at 3:2, the crop cut into 2x3 tiles, shared in posting order, saved and deleted. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    @Test
    public void pickCropTilesShareInOrderSaveAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Running AsyncTask work inline on the calling thread makes background steps finish before
        // the next line runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = ToolImages.home();
        Intent crop = ToolImages.pick(main, R.id.grid_btn, ToolImages.gallery("picked.png", 120, 90));
        Intent grid = ToolImages.crop(main, crop, 1);
        assertEquals(GridResultActivity.class.getName(), grid.getComponent().getClassName());
        GridResultActivity activity = Robolectric.buildActivity(GridResultActivity.class, grid).setup().get();
        assertEquals(6, activity.files.size());
        // counts is in display order, so position 5 (bottom right, count 1) is posted first and
        // position 0 (count 6) last.
        assertEquals(Arrays.asList(6, 5, 4, 3, 2, 1), activity.counts);
        // Laying out the root creates the recycler's children so getChildAt can reach each tile.
        ToolImages.layout(activity.binding.getRoot());

        // Instagram missing: the first tile to post (bottom right) only shows the toast.
        activity.binding.recyclerView.getChildAt(5).findViewById(R.id.main_layout).performClick();
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());

        // Installing a package with this name on the shadow package manager lets the installed
        // check pass from here on.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(instagram);
        // Out of order: tile 2 before tile 1 opens the validation dialog and posts nothing.
        activity.binding.recyclerView.getChildAt(4).findViewById(R.id.main_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling the dialog must start no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // In order: tile 1 is shared to Instagram.
        activity.binding.recyclerView.getChildAt(5).findViewById(R.id.main_layout).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.instagram.android", share.getPackage());
        // The shared tile is marked checked, and after that tile 2, rejected earlier, is accepted.
        assertTrue(activity.files.get(5).isChecked());
        // The share redraws the grid with new holders; tile 2 is next and is shared too.
        ToolImages.layout(activity.binding.getRoot());
        activity.binding.recyclerView.getChildAt(4).findViewById(R.id.main_layout).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.files.get(4).isChecked());

        activity.binding.saveButton.performClick();
        // list() returns null while the directory does not exist, so the wait checks for null
        // before counting the six files.
        ToolImages.idleUntil(() -> new File(DownloadHelper.gridDirectory).list() != null && new File(DownloadHelper.gridDirectory).list().length == 6);
        assertEquals(6, new File(DownloadHelper.gridDirectory).list().length);

        activity.binding.deleteButton.performClick();
        // The yes button of the confirm dialog starts the deletion, and the test waits for the
        // activity to finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_yes).performClick();
        ToolImages.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // grid_1.png in the cache's Grid folder is checked as a sample tile that must be gone.
        assertFalse(new File(app.getCacheDir(), "Grid/grid_1.png").exists());
    }
}
