package solmedor.story.reels.video.downloader.instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import solmedor.story.reels.video.downloader.LoginWebViewActivity;
import solmedor.story.reels.video.downloader.R;
import standin.InstagramStandIn;
import standin.StandInServer;

/** Log in (cookies captured, user name fetched from reel_media) and log out. */
@RunWith(RobolectricTestRunner.class)
public class InstagramLoginTest {
    @Before
    public void setUp() {
        // Dropping the static instance so a PrefsManager left over from an earlier test, built on
        // another application, is not reused.
        PrefsManager.instance = null;
        // Forgets all canned responses and recorded headers from earlier tests, so lastHeaders
        // below only sees this test's requests.
        StandInServer.clear();
    }

    /**
     * Polls the condition, idling the main looper on each round so posted callbacks run, and
     * sleeping 20 ms so background threads can progress. It gives up silently after 10 s, so
     * callers assert the condition themselves afterwards. If the condition already holds, the loop
     * is skipped and only the final idle runs.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle runs anything posted in the same step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginStoresSessionAndUserName_thenLogoutClearsIt() throws Exception {
        JSONObject alice = InstagramStandIn.user("1001", "alice", "Alice Liddell", InstagramStandIn.media("/u/alice.jpg", new byte[]{1}, "image/jpeg"));
        // Gives alice one image story, so her reel_media answer is not empty.
        InstagramStandIn.story(alice, InstagramStandIn.image("7001", InstagramStandIn.media("/s/7001.jpg", new byte[]{2}, "image/jpeg")));

        LoginWebViewActivity login = Robolectric.buildActivity(LoginWebViewActivity.class).setup().get();
        // The host's part: the login page sets the session cookies and finishes loading.
        String page = "https://www.instagram.com/";
        CookieManager.getInstance().setCookie(page, "csrftoken=CSRF1");
        CookieManager.getInstance().setCookie(page, "sessionid=SESSION1");
        CookieManager.getInstance().setCookie(page, "ds_user_id=1001");
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand to start the
        // cookie capture.
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, page);

        PrefsManager prefs = PrefsManager.getInstance(login);
        // The activity finishes only after the user-name request completes, which happens off the
        // main thread, hence the wait.
        waitFor(() -> login.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals("SESSION1", prefs.getString("session_id"));
        assertEquals("1001", prefs.getString("user_id"));
        assertEquals("CSRF1", prefs.getString("csrf"));
        assertEquals("alice", prefs.getString("Username"));
        assertEquals("Alice Liddell", prefs.getString("Fullname"));
        // The header sent to reel_media holds only ds_user_id and sessionid, in that order, joined
        // by ";" with no space; csrftoken is left out.
        assertEquals("ds_user_id=1001;sessionid=SESSION1",
                StandInServer.lastHeaders(InstagramStandIn.API, "/api/v1/feed/user/1001/reel_media/").get("Cookie").get(0));

        // Log out: prefs cleared, the logout dialog's login button opens the login screen again.
        LoginWebViewActivity host = Robolectric.buildActivity(LoginWebViewActivity.class).setup().get();
        // Puts a session back, so the logout below has something to clear.
        prefs.putString2("session_id", "SESSION1");
        DownloadHelper.utils.logout(host);
        assertEquals("", prefs.getString("session_id"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The logout dialog's login button must start LoginWebViewActivity and finish the host;
        // both are checked next.
        dialog.findViewById(R.id.tvDLogin).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void cookieValueWithAnEqualsSignIsKeptWhole() {
        LoginWebViewActivity login = Robolectric.buildActivity(LoginWebViewActivity.class).setup().get();
        String page = "https://www.instagram.com/";
        // The value contains "=" signs; getCookieValue must split each cookie on its first "="
        // only, so "sessionid=SESSION1==" yields "SESSION1==".
        CookieManager.getInstance().setCookie(page, "sessionid=SESSION1==");
        assertEquals("SESSION1==", login.getCookieValue(page, "sessionid"));
    }
}
