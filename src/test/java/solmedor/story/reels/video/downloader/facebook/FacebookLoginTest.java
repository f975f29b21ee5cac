package solmedor.story.reels.video.downloader.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;

import app.downloads.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solmedor.story.reels.video.downloader.view.activity.facebook.MainLoginScreen;

/** J36: the Facebook login stores the cookie string; a page without the user cookie stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {
    @Before
    public void setUp() {
        PrefsManager.instance = null;
        CookieManager.getInstance().removeAllCookie();
    }

    @Test
    public void loginStoresTheFacebookCookie() {
        MainLoginScreen login = Robolectric.buildActivity(MainLoginScreen.class).setup().get();
        PrefsManager prefs = PrefsManager.getInstance(login);
        // The login form itself: no user cookie yet, nothing stored.
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, MainLoginScreen.LOGIN_URL);
        assertFalse(prefs.isFbLogin());
        assertFalse(login.isFinishing());
        // The host's part: the login succeeds and the page sets Facebook's session cookies.
        String page = "https://www.facebook.com/home.php";
        CookieManager.getInstance().setCookie(page, "c_user=1000");
        CookieManager.getInstance().setCookie(page, "xs=SECRET");
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, page);
        assertTrue(prefs.isFbLogin());
        assertEquals(CookieManager.getInstance().getCookie(page), prefs.getString("FBCOOKIES_Id"));
        assertTrue(prefs.getString("FBCOOKIES_Id").contains("c_user=1000"));
        assertTrue(login.isFinishing());
    }
}
