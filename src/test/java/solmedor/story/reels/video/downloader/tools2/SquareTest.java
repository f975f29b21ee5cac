/*
 * Covers the square-image tool, which the home shadow button reaches after a 60x40 gallery pick.
 * It starts in shadow mode, where the seek bar sets blurRadius and a blurred copy arrives later on
 * the main looper. It then switches to colour mode, where a palette swatch or the picker dialog's
 * OK sets the square's background. Saving writes exactly one .jpg to the square-image folder. A
 * second test opens the screen with no image in the intent and expects a toast and an immediate
 * finish.
 */
package solmedor.story.reels.video.downloader.tools2;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home shadow button, pick, then the square tool: blurred or colour background, saved as a square image. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    @Test
    public void shadowThenColourThenSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = ToolImages.home();
        Intent intent = ToolImages.pick(main, R.id.shadow_btn, ToolImages.gallery("picked.png", 60, 40));
        assertEquals(SquareImageActivity.class.getName(), intent.getComponent().getClassName());
        SquareImageActivity activity = Robolectric.buildActivity(SquareImageActivity.class, intent).setup().get();
        // Shadow mode: the blurred copy and its seek bar show; the bar sets the radius.
        assertEquals(View.VISIBLE, activity.getBinding().shadowOptionsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().blurImageView.getVisibility());
        // Setting the progress directly stands in for dragging the bar, and blurRadius must follow
        // the value exactly.
        activity.getBinding().shadowOptionsLayout.setProgress(10);
        assertEquals(10, activity.blurRadius);
        // The blurred drawable is produced off the main thread and posted back, so the test keeps
        // idling until it is set.
        ToolImages.idleUntil(() -> activity.getBinding().blurImageView.getDrawable() != null);
        assertTrue(activity.getBinding().blurImageView.getDrawable() != null);

        // Colour mode: a palette swatch colours the square's background.
        activity.getBinding().colorButton.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().colorOptionsLayout.getVisibility());
        // Without a measure and layout pass the colour RecyclerView has no child rows, and
        // getChildAt(2) would return null.
        ToolImages.layout(activity.getBinding().getRoot());
        // The swatch at index 2 is expected to give opaque red, 0xFFFF0000 in ARGB.
        activity.getBinding().colorRecyclerView.getChildAt(2).performClick();
        assertEquals(0xFFFF0000, ((ColorDrawable) activity.getBinding().backgroundLayout.getBackground()).getColor());
        // The picker: OK applies its colour and remembers it.
        activity.getBinding().colorPickerButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the positive button is what applies the colour; the test then waits for the
        // dialog to close before reading the background.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ToolImages.idleUntil(() -> !picker.isShowing());
        // The background must match selectedColor, which shows that the picked colour was both
        // stored and applied.
        assertEquals(activity.selectedColor, ((ColorDrawable) activity.getBinding().backgroundLayout.getBackground()).getColor());

        activity.getBinding().saveButton.performClick();
        // The test waits only for the folder to exist, then requires a single saved file with a
        // .jpg name.
        ToolImages.idleUntil(() -> new File(DownloadHelper.squareImageDirectory).list() != null);
        String[] saved = new File(DownloadHelper.squareImageDirectory).list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].endsWith(".jpg"));
    }

    @Test
    public void noImageChosen() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries no image data, so the activity has nothing to show and must toast and
        // finish during setup.
        SquareImageActivity activity = Robolectric.buildActivity(SquareImageActivity.class, new Intent(app, SquareImageActivity.class)).setup().get();
        assertEquals("Please Select Image", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
