/*
 * Checks that the how-to screen shows its scrolling steps and that its back arrow finishes the
 * activity.
 */
package solmedor.story.reels.video.downloader.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.HowToUseWhatsappActivity;

/** The how-to screen shows its steps; its back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class HowToUseWhatsappTest {
    @Test
    public void showsStepsAndGoesBack() {
        HowToUseWhatsappActivity activity = Robolectric.buildActivity(HowToUseWhatsappActivity.class).setup().get();
        // The steps live in the copy_link_scrollview, which must be visible straight after setup.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.copy_link_scrollview).getVisibility());
        activity.findViewById(R.id.back_htu_whatsapp).performClick();
        assertTrue(activity.isFinishing());
    }
}
