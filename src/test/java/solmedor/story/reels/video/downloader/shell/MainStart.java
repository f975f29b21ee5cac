/*
 * Starts MainActivity in the state it has after Splash, for the shell tests that need it. reset
 * drops the PrefsManager singleton, turns downloads on, grants the media permissions (and
 * notifications when asked) and saves English, and it must run before main builds the activity.
 * main, next and settings each drain the main looper after acting, so callers see finished work
 * and the intents that were started.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.download2.HomeFragment;
import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;

/** Starts MainActivity as Splash does once the media permissions are granted and a language is saved. */
final class MainStart {
    private MainStart() {
    }

    static void reset(boolean notificationsGranted) {
        // Dropping the singleton makes the getInstance call below build a fresh one for this
        // test's application.
        PrefsManager.instance = null;
        DownloadHelper.enabled = true;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        if (notificationsGranted) {
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        }
        PrefsManager.getInstance(app).putString("key_prefs_lang", "en");
    }

    static MainActivity main(Intent intent) {
        if (intent == null) {
            // A null intent means a plain launch with no action or extras.
            intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    static Intent next(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home page's settings button, as a user taps it. */
    static SettingsActivity settings(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        home.binding.settingsButton.performClick();
        // 600 ms of looper time lets the click's delayed start happen; the captured intent is then
        // built into a real, set-up SettingsActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }
}
