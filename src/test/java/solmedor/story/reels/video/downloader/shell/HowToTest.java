/*
 * Opens MainActivity through MainStart, moves to the How-to page with the bottom navigation, and
 * takes the HowToUseFragment binding from the fragment tagged "f2". The tests click the page's two
 * tab buttons and check which scroll view shows and which title turns white. They also check that
 * the post background starts an image pick with request code 13, and that the status container
 * opens the app's media folder, or shows an alert when no app can open it.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

import app.binding.HtuBaseBinding;
import app.download2.HowToUseFragment;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;

/** The How-to page, reached through the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class HowToTest {
    private MainActivity main;
    private HtuBaseBinding page;

    @Before
    public void setUp() {
        MainStart.reset(true);
        // The host's shared storage, where the app's media folder lives.
        ShadowEnvironment.addExternalDir(new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard").getPath());
        main = MainStart.main(null);
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.nav_howtouse);
        MainStart.idle();
        // The How-to page is index 2; ViewPager2's FragmentStateAdapter tags its fragments "f"
        // plus the item id, hence "f2".
        assertEquals(2, main.getBinding().mainViewPager.getCurrentItem());
        page = ((HowToUseFragment) main.getSupportFragmentManager().findFragmentByTag("f2")).binding;
    }

    @Test
    public void tabsSwitchAndButtonsOpenWhatTheyName() {
        assertEquals(View.VISIBLE, page.postScroll.getVisibility());
        page.dpButton.performClick();
        assertEquals(View.VISIBLE, page.dpScroll.getVisibility());
        assertEquals(View.GONE, page.postScroll.getVisibility());
        // The selected tab's title turns white.
        assertEquals(main.getColor(R.color.white), page.dpTitle.getCurrentTextColor());
        page.postButton.performClick();
        assertEquals(View.VISIBLE, page.postScroll.getVisibility());
        assertEquals(View.GONE, page.dpScroll.getVisibility());
        assertEquals(main.getColor(R.color.white), page.postTitle.getCurrentTextColor());

        page.postBackground.performClick();
        // The pick intent is started only after main-looper time passes, so 600 ms are run before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(13, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Cleared so that MainStart.next below returns the folder intent and not the pick intent.
        shadowOf(main).clearNextStartedActivities();

        page.dpContainer.performClick();
        Intent folder = MainStart.next(main);
        assertEquals(Intent.ACTION_VIEW, folder.getAction());
        assertEquals("resource/folder", folder.getType());
        // The folder opened is /Android/media/ followed by the package name under shared storage.
        assertTrue(folder.getData().getPath().endsWith("/Android/media/" + main.getPackageName()));
    }

    @Test
    public void noAppForTheStatusFolderShowsAlert() {
        // With checkActivities on, starting an intent that nothing resolves fails, and the click
        // falls back to the alert.
        shadowOf(main.getApplication()).checkActivities(true);
        page.dpContainer.performClick();
        MainStart.idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("No app found to open status folder.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
