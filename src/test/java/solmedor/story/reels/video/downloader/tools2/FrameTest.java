/*
 * Covers the profile-frame tools in three tests. The first opens CreateDpActivity from the home
 * button and expects the frame catalogue to fail into a toast, leaving an empty pager. The second
 * gives SetFrameActivity a 50x50 frame PNG by path, then walks its bottom navigation: pick a
 * photo, drag it, colour the frame, apply a filter, and save to "DP Border/MyFrame.jpeg" in the
 * cache directory. That save starts PreviewActivity, which has three tabs. The third checks that
 * PreviewActivity still has its three tabs after it is recreated.
 */
package solmedor.story.reels.video.downloader.tools2;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.CreateDpActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PreviewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The frame catalogue fails without a crash; a frame over a gallery photo is coloured, filtered, saved and previewed. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {
    @Test
    public void homeCatalogueFailureShowsToast() throws Exception {
        // The intent started by the home button is checked for its target and then used to build
        // the screen, so any extras it carries reach the activity.
        Intent open = ToolImages.tap(ToolImages.home(), R.id.create_dp_btn);
        assertEquals(CreateDpActivity.class.getName(), open.getComponent().getClassName());
        CreateDpActivity activity = Robolectric.buildActivity(CreateDpActivity.class, open).setup().get();
        // The failure toast comes later, so the test keeps idling until a toast exists before
        // reading its text.
        ToolImages.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Frames are not available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void framePhotoColourFilterSavePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File frame = ToolImages.png(new File(app.getCacheDir(), "frame.png"), 50, 50);
        Intent intent = new Intent(app, SetFrameActivity.class).putExtra("Name", "Love").putExtra(Intent.EXTRA_STREAM, frame.getPath());
        SetFrameActivity activity = Robolectric.buildActivity(SetFrameActivity.class, intent).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.set_frame_nav);

        // Save with no photo chosen only says so.
        activity.findViewById(R.id.save_frame).performClick();
        assertEquals("Please Select Image", ShadowToast.getTextOfLatestToast());

        // The storage and media permissions are granted first, and the test then expects the
        // gallery pick to go out as an activity for result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        nav.setSelectedItemId(R.id.addImage);
        // Choosing addImage may start the pick from posted work, so the wait idles until a
        // started-for-result intent is queued.
        ToolImages.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returning RESULT_OK with the URI of an 80x80 gallery image must decode into
        // selectedBitmap.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ToolImages.gallery("photo.png", 80, 80)));
        assertNotNull(activity.selectedBitmap);
        // Drag the photo under the frame.
        long t = SystemClock.uptimeMillis();
        // Down at (10,10) and move to (40,30) is a drag of 40-10=30 on x and 30-10=20 on y, and
        // the matrix translation must equal exactly that.
        activity.importedImage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.importedImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40, 30, 0));
        float[] values = new float[9];
        activity.scaleMatrix.getValues(values);
        assertEquals(30f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(20f, values[Matrix.MTRANS_Y], 0.01f);

        nav.setSelectedItemId(R.id.colorSlection);
        android.app.AlertDialog colours = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button applies a colour filter to frameView. The wait covers a dismissal
        // that is posted rather than immediate.
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ToolImages.idleUntil(() -> !colours.isShowing());
        assertNotNull(activity.frameView.getColorFilter());

        nav.setSelectedItemId(R.id.filterSelection);
        // The filter list is filled after the tab is chosen, maybe later, so the test waits for
        // the adapter before checking for eight rows.
        ToolImages.idleUntil(() -> activity.filterRecycler.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.filterRecycler.getVisibility());
        assertEquals(8, activity.filterRecycler.getAdapter().getItemCount());
        // Laying out the whole window gives the recycler children to click; child 1 is the second
        // filter.
        ToolImages.layout(activity.getWindow().getDecorView());
        activity.filterRecycler.getChildAt(1).findViewById(R.id.thumbnail).performClick();
        // The drawable's width goes from the picked photo's 80 to 999, which shows the filtered
        // result replaced the image.
        assertEquals(999, ((android.graphics.drawable.BitmapDrawable) activity.importedImage.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.save_frame).performClick();
        // With a photo set, save writes the JPEG under the cache directory and starts
        // PreviewActivity with the next intent.
        assertTrue(new File(app.getCacheDir(), "DP Border/MyFrame.jpeg").exists());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        PreviewActivity previewActivity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        TabLayout tabs = previewActivity.findViewById(R.id.previewTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Instagram", tabs.getTabAt(0).getText().toString());
        assertEquals("Facebook", tabs.getTabAt(1).getText().toString());
        assertEquals("WhatsApp", tabs.getTabAt(2).getText().toString());
        ((ViewPager) previewActivity.findViewById(R.id.previewViewPager)).setCurrentItem(2);
        ToolImages.idleUntil(() -> previewActivity.findViewById(R.id.whatsappDp) != null);
        assertNotNull(((android.widget.ImageView) previewActivity.findViewById(R.id.whatsappDp)).getDrawable());
    }

    @Test
    public void previewSurvivesRecreation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = ToolImages.png(new File(app.getCacheDir(), "preview.png"), 40, 40);
        // Here the image travels as a Serializable File under "imageUrl", and it must survive the
        // recreate.
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("imageUrl", image)).setup();
        // Rotation: the fragment manager rebuilds the three preview pages itself.
        controller.recreate();
        // After recreate, get() returns the new instance, so these tabs come from the rebuilt
        // activity.
        TabLayout tabs = controller.get().findViewById(R.id.previewTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("WhatsApp", tabs.getTabAt(2).getText().toString());
    }
}
