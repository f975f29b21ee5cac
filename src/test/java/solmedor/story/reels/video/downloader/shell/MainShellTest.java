/*
 * Drives MainActivity under Robolectric to check the home pager, the bottom navigation, the
 * download folder made at start and the home page's buttons. setUp clears shared static state
 * through ShellHost and saves English before it builds the activity, so every test starts on page
 * 0. The select, answer and opened helpers each act and then run the main looper, so posted work
 * is done before the assertions read the pager or the started intents. answer replies to the most
 * recent permission request the activity made, using the request code and permissions it recorded.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.download2.HomeFragment;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FontsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity;

/** Home pager, bottom navigation, app folder, the home buttons (the FAB: AdGateTest). */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Reset comes before the activity is built, so the activity is created against cleared
        // statics rather than whatever an earlier test left behind.
        ShellHost.reset();
        ShellHost.saveLanguage("en");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that activity creation posted to the main looper before any test looks at
        // the pager or its fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeFragment home() {
        // The fragment for position 0, found by the tag f0 that the pager adapter gives that page;
        // null if the page was never created.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    private void select(int item) {
        // Setting the selected item fires the same selection listener a tap would; the idle then
        // lets the effects it posted finish.
        main.getBinding().bottomNavigationView.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homePageShowsAndTheFolderIsMade() {
        assertEquals(0, main.getBinding().mainViewPager.getCurrentItem());
        // Swiping is off, so pages change only through the bottom navigation.
        assertFalse(main.getBinding().mainViewPager.isUserInputEnabled());
        assertNotNull(home());
        // The app folder is expected under the public Downloads directory, named after the
        // app_name string.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), main.getString(R.string.app_name));
        assertTrue(folder.isDirectory());
    }

    @Test
    public void bottomNavigationSwitchesPages() {
        // nav_howtouse maps to page 2 and nav_home to page 0.
        select(R.id.nav_howtouse);
        assertEquals(2, main.getBinding().mainViewPager.getCurrentItem());
        select(R.id.nav_home);
        assertEquals(0, main.getBinding().mainViewPager.getCurrentItem());
    }

    private void answer(int result) {
        // Answers the latest request the activity made with its own request code; the answer array
        // holds the same result twice.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadsAsksForStorageFirstAndOpensOnlyWhenGranted() {
        // Tapping downloads first asks for storage, so the pager stays on page 0 until an answer
        // arrives, and a denial keeps it there.
        select(R.id.nav_download);
        assertEquals(0, main.getBinding().mainViewPager.getCurrentItem());
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(0, main.getBinding().mainViewPager.getCurrentItem());
        select(R.id.nav_download);
        // The grant is also recorded in the shadow application, so the system's permission state
        // agrees with the granted callback; only then does page 1 open.
        ShellHost.grantMedia();
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(1, main.getBinding().mainViewPager.getCurrentItem());
    }

    @Test
    public void instagramTabSaysNotFoundOrOpensInstagram() {
        // With no Instagram package installed, the tab shows a toast and opens nothing.
        select(R.id.nav_insta);
        assertEquals("Instagram Not Found", ShadowToast.getTextOfLatestToast());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Registering a package named com.instagram.android with the shadow package manager makes
        // the same tab start a VIEW intent for the site instead.
        shadowOf(main.getPackageManager()).installPackage(instagram);
        select(R.id.nav_insta);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://instagram.com/", view.getDataString());
    }

    private String opened(View button) {
        button.performClick();
        // Advances the looper clock by 500 ms so that delayed work posted by the click also runs,
        // then reads the one start it caused.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null when the click started nothing, so the assertEquals fails with the expected
        // class name rather than a NullPointerException.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The buttons no other test follows from the home page (tools2, whatsapp take the rest). */
    @Test
    public void homeButtonsOpenTheirScreens() {
        // Each call clicks one button and takes the next started intent off the queue, so no
        // intent from one button is still queued when the next is checked.
        HomeFragment home = home();
        assertEquals(SettingsActivity.class.getName(), opened(home.binding.settingsButton));
        assertEquals(InstagramActivity.class.getName(), opened(home.binding.instaButton));
        assertEquals(FacebookActivity.class.getName(), opened(home.binding.facebookButton));
        assertEquals(CaptionActivity.class.getName(), opened(home.binding.captionButton));
        assertEquals(HashtagActivity.class.getName(), opened(home.binding.hashtagsButton));
        assertEquals(SmartBioActivity.class.getName(), opened(home.binding.smartBioButton));
        assertEquals(FontsActivity.class.getName(), opened(home.binding.fontsButton));
    }
}
