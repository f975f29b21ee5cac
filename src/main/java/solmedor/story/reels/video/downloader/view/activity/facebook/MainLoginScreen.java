package solmedor.story.reels.video.downloader.view.activity.facebook;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.downloads.PrefsManager;
import solmedor.story.reels.video.downloader.R;

/**
 * Facebook login in a WebView. Once a loaded page has the logged-in user's c_user cookie, the
 * cookie string for facebook.com is stored as "FBCOOKIES_Id" with "Is_FbLogin" true, and the
 * screen finishes; the callers re-read the login state on resume.
 */
public class MainLoginScreen extends AppCompatActivity {
    public static final String LOGIN_URL = "https://www.facebook.com/login";
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login_screen);
        webView = findViewById(R.id.fb_login_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new FacebookLoginClient());
        CookieManager.getInstance().setAcceptCookie(true);
        webView.loadUrl(LOGIN_URL);
    }

    public final class FacebookLoginClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String cookies = CookieManager.getInstance().getCookie(url);
            if (cookies != null && cookies.contains("c_user=")) {
                PrefsManager.getInstance(MainLoginScreen.this).putString2("FBCOOKIES_Id", cookies);
                PrefsManager.getInstance(MainLoginScreen.this).putBoolean2("Is_FbLogin", true);
                finish();
            }
        }
    }
}
