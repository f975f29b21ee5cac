package solmedor.story.reels.video.downloader.tools2;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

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
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: the cropped picture is cut into tiles, shared in posting order, saved and deleted. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    @Test
    public void tilesShareInOrderSaveAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File crop = ToolImages.png(new File(app.getCacheDir(), "SampleCropImage.png"), 90, 60);
        Intent intent = new Intent(app, GridResultActivity.class).putExtra("from_main", true)
                .putExtra("row_count", 2).putExtra("column_count", 3)
                .putExtra("selected_uri", "content://picked").putExtra("resultUri", Uri.fromFile(crop).toString());
        GridResultActivity activity = Robolectric.buildActivity(GridResultActivity.class, intent).setup().get();
        assertEquals(6, activity.files.size());
        assertEquals(Arrays.asList(6, 5, 4, 3, 2, 1), activity.counts);
        ToolImages.layout(activity.binding.getRoot());

        // Instagram missing: the first tile to post (bottom right) only shows the toast.
        activity.binding.recyclerView.getChildAt(5).findViewById(R.id.main_layout).performClick();
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());

        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(instagram);
        // Out of order: tile 2 before tile 1 opens the validation dialog and posts nothing.
        activity.binding.recyclerView.getChildAt(4).findViewById(R.id.main_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // In order: tile 1 is shared to Instagram.
        activity.binding.recyclerView.getChildAt(5).findViewById(R.id.main_layout).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.instagram.android", share.getPackage());
        assertTrue(activity.files.get(5).isChecked());

        activity.binding.saveButton.performClick();
        ToolImages.idleUntil(() -> new File(DownloadHelper.gridDirectory).list() != null && new File(DownloadHelper.gridDirectory).list().length == 6);
        assertEquals(6, new File(DownloadHelper.gridDirectory).list().length);

        activity.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_yes).performClick();
        ToolImages.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertFalse(new File(app.getCacheDir(), "Grid/grid_1.png").exists());
    }
}
