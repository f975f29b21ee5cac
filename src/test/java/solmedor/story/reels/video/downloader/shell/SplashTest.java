/*
 * Builds Splash under Robolectric and checks where it sends the user: PermissionActivity without
 * the media grants, LanguageActivity marked from splash once they are granted, and MainActivity
 * once a language is saved. One test takes the offline path, where the start comes only after more
 * than 2.9 and at most 3.1 seconds of looper time. Another feeds AdConfigListener a response
 * directly, then checks the ad ids it stores and that Splash still moves on.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import ad_utils.AdHelper;
import app.listeners.AdConfigListener;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.PermissionActivity;
import solmedor.story.reels.video.downloader.view.activity.Splash;

/** The config request fails (hidden URL) and Splash routes by permissions and saved language. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        ShellHost.reset();
    }

    private Intent startSplash() throws InterruptedException {
        // Each call builds a new Splash, so one test can check all three routes as grants and a
        // language are added.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing advances the clock, so the 7 s timer cannot fire: the config error moves on.
        Intent next = ShellHost.nextStarted(splash, 10000);
        // Splash closes itself once it has routed the user.
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void routesByPermissionsThenSavedLanguage() throws Exception {
        assertEquals(PermissionActivity.class.getName(), startSplash().getComponent().getClassName());
        // Grants and the saved language stay in place for the later starts, so the routes are
        // checked in this order.
        ShellHost.grantMedia();
        Intent next = startSplash();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("from"));
        ShellHost.saveLanguage("en");
        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void offlineStartTakesTheDelayedPath() {
        ShellHost.offline();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing has started after 2900 ms, but 200 ms more brings the permission screen.
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertEquals(PermissionActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configFillsNativeAndMediumIdsAndToleratesABadNativeSecond() {
        ShellHost.offline();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        try {
            // Calls the listener directly with a JSON body, with no network involved;
            // ads_native_second holds a value that is not a number, to check it is tolerated.
            new AdConfigListener(splash, splash).onResponse("{\"ads_status\":\"on\",\"ads_second\":0,\"data\":"
                    + "{\"adx_native\":\"native\",\"adx_native_banner\":\"medium\",\"ads_native_second\":\"x\"}}");
            assertEquals("native", AdHelper.admobNativeId);
            assertEquals("medium", AdHelper.admobNativeMediumId);
            // With no grants, the response still routes to PermissionActivity.
            assertEquals(PermissionActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The response sets these statics and ShellHost.reset does not touch them, so they are
            // cleared here even when an assertion fails.
            AdHelper.admobNativeId = "";
            AdHelper.admobNativeMediumId = "";
            AdHelper.adsInitialized = false;
        }
    }
}
