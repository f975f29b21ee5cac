/*
 * Opens SettingsActivity the way a user does, through MainStart.settings, and checks what each row
 * does. The first test clicks the rows in turn and reads each started intent with MainStart.next,
 * which also drains the looper. The second test drives the Instagram account row. While logged
 * out, the row opens LoginWebViewActivity. After login fields are saved in PrefsManager and
 * settings is reopened, the row shows the logout state, and its confirmation dialog either keeps
 * the session on cancel or clears every saved field and resets the row on confirm.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ad_utils.AdHelper;
import app.binding.ActivitySettingsBinding;
import app.downloads.PrefsManager;
import solmedor.story.reels.video.downloader.LoginWebViewActivity;
import solmedor.story.reels.video.downloader.More_App.PlayStoreActivity;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;

/** The Settings screen, opened from the home page's settings button; each row does its job. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        MainStart.reset(true);
    }

    @Test
    public void settingsRowsOpenWhatTheyName() {
        SettingsActivity settings = MainStart.settings(MainStart.main(null));
        ActivitySettingsBinding rows = settings.getBinding();
        // Package name used to build the expected store links below.
        String pkg = settings.getPackageName();

        // pasteOption opens LanguageActivity with from set to settings.
        rows.pasteOption.performClick();
        Intent language = MainStart.next(settings);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("settings", language.getStringExtra("from"));

        rows.actionOption.performClick();
        Intent privacy = MainStart.next(settings);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(AdHelper.privacyUrl), privacy.getData());

        rows.handlerActionOption.performClick();
        // The share row starts a chooser; the SEND intent it carries sits in the chooser's
        // EXTRA_INTENT.
        Intent share = MainStart.next(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));

        rows.handlerViewOption.performClick();
        assertEquals(PlayStoreActivity.class.getName(), MainStart.next(settings).getComponent().getClassName());

        rows.multiOption.performClick();
        // multiOption opens the store listing through the market scheme, while the share text uses
        // the https store link.
        assertEquals(Uri.parse("market://details?id=" + pkg), MainStart.next(settings).getData());
    }

    @Test
    public void instagramRow_loggedOutOpensLogin_loggedInAsksThenClearsSession() {
        MainActivity main = MainStart.main(null);
        SettingsActivity settings = MainStart.settings(main);
        assertEquals(settings.getString(R.string.logintoinsta), settings.getBinding().instaLoginText.getText().toString());
        settings.getBinding().viewOption.performClick();
        assertEquals(LoginWebViewActivity.class.getName(), MainStart.next(settings).getComponent().getClassName());

        // These keys and the IsInstaLogin flag make the screen show the logged-in state, which
        // appears only after settings is opened again below.
        PrefsManager prefs = PrefsManager.getInstance(settings);
        prefs.putString("user_id", "4242");
        prefs.putString("Username", "sunny.day");
        prefs.putString("Cookies", "sessionid=abc; csrftoken=xyz");
        prefs.putString("csrf", "xyz");
        prefs.putString("session_id", "abc");
        prefs.putBoolean("IsInstaLogin", true);
        settings = MainStart.settings(main);
        ActivitySettingsBinding rows = settings.getBinding();
        assertEquals(settings.getString(R.string.logouttoinsta), rows.instaLoginText.getText().toString());
        assertEquals(View.VISIBLE, rows.instaUserLayout.getVisibility());

        rows.viewOption.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the saved session as it was.
        ask.findViewById(R.id.tvcancle).performClick();
        assertFalse(ask.isShowing());
        assertEquals("4242", prefs.getString("user_id"));

        rows.viewOption.performClick();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tvDLogin).performClick();
        assertFalse(ask.isShowing());
        // After confirming, each session key reads back as an empty string.
        for (String key : new String[]{"user_id", "Username", "Cookies", "csrf", "session_id"}) {
            assertEquals(key, "", prefs.getString(key));
        }
        // The default is true, so this passes only if the flag was stored as false.
        assertFalse(prefs.prefs.getBoolean("IsInstaLogin", true));
        assertEquals(settings.getString(R.string.logintoinsta), rows.instaLoginText.getText().toString());
        assertEquals(View.GONE, rows.instaUserLayout.getVisibility());
        // Logging out starts no other screen.
        assertTrue(MainStart.next(settings) == null);
    }
}
