/*
 * Opens SmartBioActivity, whose tab layout has six tabs ending with "Girl 3". On the first page
 * held by its pager adapter, the test checks two buttons. A row's copy button puts the row's text
 * on the clipboard and shows the copiedsuccess toast. Its share button starts a chooser that wraps
 * a plain-text ACTION_SEND carrying the same text.
 */
package solmedor.story.reels.video.downloader.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bio.Bio1BoyFragment;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity;

@RunWith(RobolectricTestRunner.class)
public class SmartBioTest {
    @Test
    public void sixTabsCopyAndShare() {
        SmartBioActivity activity = Robolectric.buildActivity(SmartBioActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, activity.getBinding().tabLayout.getTabCount());
        assertEquals("Girl 3", activity.getBinding().tabLayout.getTabAt(5).getText().toString());
        // The first row of the first page is expected to show the first entry of array_technology,
        // and both the copy and the share checks compare against it.
        String bio = activity.getResources().getStringArray(R.array.array_technology)[0];

        // The page is taken from the adapter's own fragments list rather than looked up by tag.
        Bio1BoyFragment page = (Bio1BoyFragment) activity.pagerAdapter.fragments.get(0);
        ToolsTestSupport.row(page.binding.recyclerView, 0).findViewById(R.id.copyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bio, ToolsTestSupport.clipboardText(activity));
        assertEquals(activity.getString(R.string.copiedsuccess), ShadowToast.getTextOfLatestToast());

        ToolsTestSupport.row(page.binding.recyclerView, 0).findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real share intent under EXTRA_INTENT, so it is unwrapped before
        // its action, type and text are checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(bio, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
