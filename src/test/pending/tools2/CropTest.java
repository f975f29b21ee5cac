package solmedor.story.reels.video.downloader.tools2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PanoramaResultActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J27/J28/J29 launchers: a picked photo goes through the crop screen to the grid or panorama screen, or straight to the square screen. */
@RunWith(RobolectricTestRunner.class)
public class CropTest {
    private static Intent cropThenResult(MainActivity main, int request, File picked, int ratio) throws Exception {
        main.onActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(69, crop.requestCode);
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        cropActivity.ratioViews.get(ratio).performClick();
        cropActivity.doneButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        main.onActivityResult(69, Activity.RESULT_OK, shadowOf(cropActivity).getResultIntent());
        ToolImages.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void gridPanoramaAndSquareLaunchers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picked = ToolImages.png(new File(app.getCacheDir(), "picked.png"), 120, 90);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();

        Intent grid = cropThenResult(main, 11, picked, 1);
        assertEquals(GridResultActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals(2, grid.getIntExtra("row_count", 0));
        assertEquals(3, grid.getIntExtra("column_count", 0));

        Intent panorama = cropThenResult(main, 12, picked, 2);
        assertEquals(PanoramaResultActivity.class.getName(), panorama.getComponent().getClassName());
        assertEquals(4, panorama.getIntExtra("row_count", 0));

        main.onActivityResult(13, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ToolImages.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent square = shadowOf(main).getNextStartedActivity();
        assertEquals(SquareImageActivity.class.getName(), square.getComponent().getClassName());
        assertEquals(Uri.fromFile(picked).toString(), square.getStringExtra("image_uri"));
    }
}
