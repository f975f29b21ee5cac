/*
 * Exercises MainActivity's in-app review and update handling and the Settings update row. The
 * first test lets the real Play clients fail on the host and checks that nothing is launched and
 * that the manual check shows the up-to-date toast. The other tests swap in FakeAppUpdateManager:
 * UpdateResultHandler is fed available and unavailable results directly, and a flexible update is
 * driven from user acceptance to a finished download, after which main's install state listener
 * must show a snackbar whose Install action starts the install. The last test runs that download
 * across a stop and restart of the activity.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.UpdateResultHandler;

/**
 * In-app review and in-app update: Play's real review and app-update clients. With no
 * Play Store on the host both requests fail; the app's own failure paths run.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayUpdateReviewTest {
    /**
     * The toast shown when no update is available, both from the manual check and from
     * UpdateResultHandler.
     */
    private static final String UP_TO_DATE = "Enjoy! your app is up to date";

    @Before
    public void setUp() {
        MainStart.reset(true);
    }

    @Test
    public void reviewAndUpdateFailQuietly_manualCheckFromSettingsSaysUpToDate() {
        MainActivity main = MainStart.main(null);
        // Review: ReviewException -1, so no review flow is launched; update: InstallException -9, no flow.
        assertNull(MainStart.next(main));
        // The failed requests must leave the activity open.
        assertFalse(main.isFinishing());

        SettingsActivity settings = MainStart.settings(main);
        // Clears earlier toasts so the assertion sees only the one raised by the update row.
        ShadowToast.reset();
        settings.getBinding().updateOption.performClick();
        MainStart.idle();
        assertEquals(UP_TO_DATE, ShadowToast.getTextOfLatestToast());
        assertNull(MainStart.next(settings));
    }

    @Test
    public void availableUpdateOpensStore_downloadedUpdateOffersInstall() {
        MainActivity main = MainStart.main(null);
        SettingsActivity settings = MainStart.settings(main);
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        // Marks an update with available version code 2 as available in the fake.
        store.setUpdateAvailable(2);
        // The handler gets the fake's result directly, bypassing the real client; an available
        // update sends the user to the market URI for this package.
        new UpdateResultHandler(settings).invoke(store.getAppUpdateInfo().getResult());
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), MainStart.next(settings).getData());
        store.setUpdateNotAvailable();
        new UpdateResultHandler(settings).invoke(store.getAppUpdateInfo().getResult());
        assertEquals(UP_TO_DATE, ShadowToast.getTextOfLatestToast());

        // A flexible update downloaded in the background: the snackbar's Install completes it.
        main.appUpdateManager = store;
        store.registerListener(main.installStateListener);
        store.setUpdateAvailable(2);
        AppUpdateInfo info = store.getAppUpdateInfo().getResult();
        // Starting the flow, accepting it and starting the download move the fake through the
        // flexible update states in order, before the download can complete.
        store.startUpdateFlowForResult(info, main, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 100);
        store.userAcceptsUpdate();
        store.downloadStarts();
        // While the download is still running, no Install action is shown.
        assertNull(find(main.getWindow().getDecorView(), "Install"));
        store.downloadCompletes();
        MainStart.idle();
        assertNotNull(find(main.getWindow().getDecorView(), "New app is ready!"));
        find(main.getWindow().getDecorView(), "Install").performClick();
        // The fake reports its completeUpdate call by showing the install splash screen, so this
        // checks that the Install action completed the update.
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void downloadFinishedAfterLeavingAndComingBackStillOffersInstall() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MainStart.idle();
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        main.appUpdateManager = store;
        store.registerListener(main.installStateListener);
        store.setUpdateAvailable(2);
        store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(), main, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 100);
        store.userAcceptsUpdate();
        store.downloadStarts();
        // The user leaves the app and comes back while the update downloads.
        controller.pause().stop().restart().start().resume();
        store.downloadCompletes();
        MainStart.idle();
        assertNotNull(find(main.getWindow().getDecorView(), "New app is ready!"));
    }

    /**
     * Depth-first search from view for a shown TextView whose text equals text exactly; returns
     * the first match in child order, or null.
     */
    private static View find(View view, String text) {
        // isShown rules out hidden and detached views, so a view that is no longer on screen does
        // not count as a match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
