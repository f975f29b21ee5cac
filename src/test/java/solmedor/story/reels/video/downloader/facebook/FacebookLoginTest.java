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

import listener.PageFetcher;
import standin.FacebookStandIn;
import standin.StandInServer;

import solmedor.story.reels.video.downloader.view.activity.facebook.MainLoginScreen;

/**
 * The Facebook login stores the cookie string (a page without the user cookie stores nothing),
 * and the page fetch sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {
    @Before
    public void setUp() {
        PrefsManager.instance = null;
        // Cookies persist in CookieManager across tests, so they are removed first; otherwise the
        // first onPageFinished could already find a user cookie.
        CookieManager.getInstance().removeAllCookie();
        StandInServer.clear();
    }

    @Test
    public void loginStoresTheCookieThePageFetchSends() {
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
        // The stored value is the page's whole cookie string, holding both c_user and xs, not just
        // the user id.
        assertEquals(CookieManager.getInstance().getCookie(page), prefs.getString("FBCOOKIES_Id"));
        assertTrue(prefs.getString("FBCOOKIES_Id").contains("c_user=1000"));
        assertTrue(login.isFinishing());

        String pageUrl = FacebookStandIn.page(FacebookStandIn.WWW, "/watch/videos/1/", null, null, null);
        assertTrue(new PageFetcher(login).getSourceCode(pageUrl).contains("<title>Facebook</title>"));
        assertEquals(prefs.getString("FBCOOKIES_Id"),
                StandInServer.lastHeaders(FacebookStandIn.WWW, "/watch/videos/1/").get("Cookie").get(0));
    }
}
