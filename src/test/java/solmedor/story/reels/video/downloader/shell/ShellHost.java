/*
 * Test-side helpers shared by the shell tests. reset puts the PrefsManager singleton and the
 * AdHelper statics back to fixed values. The other methods grant the media permissions, save a
 * language, take the network away or drive the looper. nextStarted polls both the activity and the
 * application for the next started intent, and answerDexter uses it to answer a Dexter permission
 * request for both media permissions.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ad_utils.AdHelper;
import app.downloads.PrefsManager;

/** The host's part for the shell tests: permissions, network, saved language, the looper. */
final class ShellHost {
    /**
     * The two permissions that grantMedia grants and that answerDexter answers; answerDexter sizes
     * its results array from this.
     */
    static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    private ShellHost() {
    }

    /** Static state a previous test may have left behind. */
    static void reset() {
        // Nulling the singleton forces a fresh PrefsManager on the next getInstance.
        PrefsManager.instance = null;
        AdHelper.interstitialEnabled = false;
        AdHelper.interstitialCounter = 0;
        AdHelper.adsSwitch = "on";
        AdHelper.adNetwork = "f";
        AdHelper.adShowing = false;
        AdHelper.admobOpenId = "";
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantMedia() {
        shadowOf(app()).grantPermissions(MEDIA);
    }

    static void saveLanguage(String code) {
        PrefsManager.getInstance(app()).putString2("key_prefs_lang", code);
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Runs the main looper (and waits for work posted from other threads) until activity starts another screen. */
    static Intent nextStarted(Activity activity, long maxMillis) throws InterruptedException {
        // The deadline uses wall-clock time, since the awaited work may run on other threads that
        // idling the looper cannot advance.
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // Starts made with the application context are recorded on the application's
                // shadow, not on the activity's.
                next = shadowOf(app()).getNextStartedActivity();
            }
            // Gives up only after the deadline; with maxMillis 2000 that is at most about 100
            // tries 20 ms apart, plus the time spent idling.
            if (next != null || System.currentTimeMillis() > end) {
                return next;
            }
            Thread.sleep(20);
        }
    }

    /** The system permission dialog: Dexter's activity asks, the user answers for every permission at once. */
    static void answerDexter(Activity asker, boolean grant) throws InterruptedException {
        Intent dexter = nextStarted(asker, 2000);
        DexterActivity dialog = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        int[] results = new int[MEDIA.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The grant is recorded in the shadow application before the callback, so any permission
        // check the callback makes agrees with the answer.
        if (grant) {
            grantMedia();
        }
        // Replies to Dexter's own request code with MEDIA and one result per permission.
        dialog.onRequestPermissionsResult(shadowOf(dialog).getLastRequestedPermission().requestCode, MEDIA, results);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
