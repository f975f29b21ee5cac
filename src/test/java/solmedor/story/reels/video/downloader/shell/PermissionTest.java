/*
 * Checks PermissionActivity's Allow button, which asks for media access through Dexter. setUp
 * resets state, builds the screen and taps Allow, and each test then answers Dexter's request
 * through ShellHost.answerDexter. A grant leads to LanguageActivity marked as coming from splash.
 * A denial shows a dialog whose positive button opens this app's system details page and whose
 * negative button closes it with a toast.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.PermissionActivity;

/** "Allow" asks through Dexter; granted goes on, a permanent denial offers the settings page. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private PermissionActivity screen;

    @Before
    public void setUp() {
        ShellHost.reset();
        screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The tap only starts Dexter's activity; each test gives the answer later through
        // answerDexter.
        screen.binding.allowText.performClick();
    }

    @Test
    public void grantedOpensTheLanguageScreen() throws Exception {
        ShellHost.answerDexter(screen, true);
        // Waits up to 2000 ms of real time, since the result may come through work posted from
        // another thread.
        Intent next = ShellHost.nextStarted(screen, 2000);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("from"));
    }

    @Test
    public void permanentDenialOffersTheSettingsPageOrCancels() throws Exception {
        ShellHost.answerDexter(screen, false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details page is started for a result, so it is read from the for-result queue and
        // not from getNextStartedActivity.
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());

        // A second tap and denial bring up a fresh dialog, which is answered this time with the
        // negative button.
        screen.binding.allowText.performClick();
        ShellHost.answerDexter(screen, false);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("App required permission to run this app", ShadowToast.getTextOfLatestToast());
    }
}
