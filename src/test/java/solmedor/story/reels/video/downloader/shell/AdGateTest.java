package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ad_utils.AdHelper;
import app.download2.HomeFragment;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.ads.AppOpenManager;
import solmedor.story.reels.video.downloader.ads.MyApplication;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

/**
 * The ad gate on the main screen with ads on and never-fill networks: the FAB still opens the browser
 * after the gate, the home ad slots hide, the app-open ad on coming back does no harm. Every
 * network chain of the gate itself: AdHelperGateTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ShellHost.reset();
        ShellHost.saveLanguage("en");
        AdHelper.interstitialEnabled = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShellHost.nextStarted(main, 300);
    }

    @Test
    public void fabOpensTheBrowserAfterTheAdGate() throws Exception {
        AdHelper.interstitialCounter = AdHelper.interstitialInterval;
        main.getBinding().fab.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(BrowseActivity.class.getName(), ShellHost.nextStarted(main, 5000).getComponent().getClassName());
        assertFalse(loading.isShowing());
    }

    @Test
    public void homeAdSlotsHide() {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(View.GONE, home.binding.headerContainer.findViewById(R.id.layoutnotremovebig).getVisibility());
        assertEquals(View.GONE, home.binding.bannerContainer.findViewById(R.id.layoutnotremovemedium).getVisibility());
    }

    @Test
    public void appOpenOnComingBackDoesNoHarm() {
        // Robolectric installs no manifest providers, so androidx.startup never attaches the
        // process lifecycle: its ON_START is called here as it would be on coming back.
        AdHelper.admobOpenId = "open";
        AppOpenManager manager = ((MyApplication) main.getApplication()).appOpenManager;
        manager.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        manager.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
