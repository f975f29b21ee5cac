/*
 * Covers two controls on FacebookActivity. The paste button acts as the login toggle: logged out
 * it starts MainLoginScreen for a result, and logged in it asks for confirmation, then clears the
 * login flag and cookie string and shows the off toggle. The back button opens
 * HowToUseFacebookActivity, whose two tab buttons switch between its two pages and whose back
 * button closes it.
 */
package solmedor.story.reels.video.downloader.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.downloads.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.HowToUseFacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.MainLoginScreen;

/** Logout from the Facebook screen's toggle row; the how-to screen from its header icon. */
@RunWith(RobolectricTestRunner.class)
public class FacebookScreensTest {
    @Before
    public void setUp() {
        // Reset so login state written in one test does not start the next one logged in.
        PrefsManager.instance = null;
    }

    @Test
    public void toggleRowLogsInOrOut() {
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        activity.binding.pasteButton.performClick();
        assertEquals(MainLoginScreen.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        PrefsManager prefs = PrefsManager.getInstance(activity);
        // Writing these two keys directly is enough for the next click to treat the user as logged
        // in.
        prefs.putBoolean2("Is_FbLogin", true);
        prefs.putString2("FBCOOKIES_Id", "c_user=1000; xs=SECRET");
        activity.binding.pasteButton.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming logs out; the idle lets any work posted by the click run before the checks.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.isFbLogin());
        assertEquals("", prefs.getString("FBCOOKIES_Id"));
        // The toggle image is identified by the drawable resource it was created from.
        assertEquals(R.drawable.toggle_off, shadowOf(activity.binding.toggleFbLogin.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void howToIconOpensTheStepsWithTwoTabs() {
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        activity.binding.backButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HowToUseFacebookActivity.class.getName(), next.getComponent().getClassName());

        HowToUseFacebookActivity howTo = Robolectric.buildActivity(HowToUseFacebookActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, howTo.getBinding().firstPage.getVisibility());
        // Each tab button shows its own page and hides the other; copyLinkButton brings back the
        // first page.
        howTo.getBinding().shareViaButton.performClick();
        assertEquals(View.GONE, howTo.getBinding().firstPage.getVisibility());
        assertEquals(View.VISIBLE, howTo.getBinding().secondPage.getVisibility());
        howTo.getBinding().copyLinkButton.performClick();
        assertEquals(View.VISIBLE, howTo.getBinding().firstPage.getVisibility());
        assertEquals(View.GONE, howTo.getBinding().secondPage.getVisibility());
        howTo.getBinding().backButton.performClick();
        assertTrue(howTo.isFinishing());
    }
}
