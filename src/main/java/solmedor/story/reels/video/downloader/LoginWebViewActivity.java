/*
 * Runs a web login inside an embedded WebView, captures the session cookies once sign-in sets
 * them, saves them to preferences, and then requests the signed-in user's story feed. onCreate
 * wipes the saved login values, registers itself in activityHolder and loads the login page.
 * LoginWebClient.onPageFinished reads sessionid, csrftoken and ds_user_id through getCookieValue,
 * stores them and calls fetchStories. fetchStories starts StoriesFetchTask, whose background
 * request sends the saved values as a Cookie header and hands the body to mlistener. The task then
 * finishes the activity through the static activityHolder, which onDestroy clears.
 */
package solmedor.story.reels.video.downloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.instagram.StoryRepository;

import com.google.gson.Gson;

import solmedor.story.reels.video.downloader.model.MultiUserModel;
import solmedor.story.reels.video.downloader.model.StoryModel;

import app.downloads.PrefsManager;
import app.downloads.Utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginWebViewActivity extends AppCompatActivity {
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Full cookie header of the page that last finished loading; onPageFinished writes it on every
     * page, and on login it is copied into the Cookies preference and into currentUser.
     */
    public String cookieString;
    public WebView webView;
    /**
     * fetchStories only checks this for null; onCreate sets it before the first page load, so it
     * is in place by the time a login is captured.
     */
    public StoryRepository loginSession;
    /**
     * Account id taken from the ds_user_id cookie and put into the feed URL by fetchStories; it
     * stays empty until a login is captured.
     */
    public String userId = "";
    /**
     * Built from the captured cookie values when a login succeeds.
     */
    public MultiUserModel currentUser;
    /**
     * Parses the story feed response. StoriesFetchTask.doInBackground calls onStoriesFetched on
     * the worker thread, and onPostExecute later reads getStories on the main thread.
     */
    public StoriesFetchTask.StoriesFetchListener mlistener = new StoriesFetchTask.StoriesFetchListener() {
        private ArrayList<StoryModel> stories;

        @Override
        public void onStoriesFetched(String response) {
            // A new list is made on each call, so getStories returns null until the first response
            // has been parsed.
            stories = new ArrayList<>();
            ArrayList<StoryModel> imageVersstories = new ArrayList<>();
            ArrayList<StoryModel> imageVers = new ArrayList<>();
            ArrayList<StoryModel> videoViews = new ArrayList<>();
            // Maps each video's last thumbnail candidate URL to its first video URL.
            HashMap<String, String> videoMap = new HashMap<>();

            try {
                videoMap.clear();
                JSONObject responseObject = new JSONObject(response);
                // A missing items array throws JSONException; because the user block below sits in
                // the same try, the names are then not saved either.
                JSONArray storyItems = responseObject.getJSONArray("items");
                for (int i = 0; i < storyItems.length(); i++) {
                    JSONObject item = storyItems.getJSONObject(i);
                    // optJSONArray returns null when the key is absent, and that is what sends an
                    // item down the photo branch; getString on id throws if an item has no id,
                    // which stops parsing of the remaining items.
                    JSONArray video_versions = item.optJSONArray("video_versions");
                    String video_id = item.getString("id");
                    if (video_versions != null) {

                        StoryModel model = new StoryModel();
                        // The video file is entry 0 of video_versions, while its thumbnail is the
                        // last image candidate; with three candidates that is candidates[2].
                        // Photos below take candidate 0 instead.
                        model.setFilePath(video_versions.getJSONObject(0).getString("url"));
                        model.setFileName(null);
                        model.setType(1);
                        model.setId(item.getString("id"));
                        model.setSaved(false);
                        videoViews.add(model);
                        JSONArray image_versions = item.getJSONObject("image_versions2").getJSONArray("candidates");
                        StoryModel thumbModel = new StoryModel();
                        thumbModel.setFilePath(image_versions.getJSONObject(image_versions.length() - 1).getString("url"));
                        thumbModel.setFileName(null);
                        thumbModel.setType(1);
                        thumbModel.setId(item.getString("id"));
                        thumbModel.setSaved(false);
                        imageVersstories.add(thumbModel);
                        videoMap.put(image_versions.getJSONObject(image_versions.length() - 1).getString("url"), video_versions.getJSONObject(0).getString("url"));
                    } else {
                        JSONArray image_versions = item.getJSONObject("image_versions2").getJSONArray("candidates");
                        String dataSrc = image_versions.getJSONObject(0).getString("url");
                        StoryModel model = new StoryModel();
                        model.setFilePath(dataSrc);
                        model.setFileName(null);
                        model.setSaved(false);
                        model.setId(item.getString("id"));
                        model.setType(0);
                        imageVers.add(model);
                    }

                }

                // The same response is parsed a second time to reach the user object; a missing
                // user, full_name or username throws, and the stored names keep their earlier
                // values.
                JSONObject baseURLObj = new JSONObject(response);
                JSONObject userObject = baseURLObj.getJSONObject("user");

                String fullName = userObject.getString("full_name");
                String userName = userObject.getString("username");
                PrefsManager.getInstance(LoginWebViewActivity.this).putString2("Username", userName + "");
                PrefsManager.getInstance(LoginWebViewActivity.this).putString2("Fullname", fullName + "");
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public ArrayList<StoryModel> getStories() {
            return stories;
        }
    };

    /**
     * Runs one GET request off the main thread. doInBackground builds headers from saved
     * preferences, passes any non-empty body to the listener, and records the outcome in
     * result_code; onPostExecute then finishes the activity held in activityHolder.
     */
    public static final class StoriesFetchTask extends AsyncTask<Void, Object, Integer> {
        public final String url;
        /**
         * The only constructor sets this to 11011; doInBackground compares it with -1 and 11111.
         */
        public final int retryCode;
        @SuppressLint("StaticFieldLeak")
        public final Context context;
        public final StoriesFetchListener listener;
        /**
         * 0 after a failure or an empty body, 1 once a body has reached the listener.
         * onPostExecute branches on this field, not on the returned Integer.
         */
        public int result_code;
        /**
         * Only filled when a listener is given; without one the request is sent with no headers.
         */
        public HashMap<String, String> headers;

        /**
         * onStoriesFetched receives the raw body on the worker thread; getStories is queried
         * afterwards on the main thread.
         */
        public interface StoriesFetchListener {
            void onStoriesFetched(String response);

            ArrayList<StoryModel> getStories();
        }

        public StoriesFetchTask(@NonNull final Context context, final String url, final StoriesFetchListener listener) {
            this.context = context;
            this.retryCode = 11011;
            this.url = url;
            this.listener = listener;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Throws NullPointerException before the request starts if a listener is set but no
            // activity is registered in activityHolder.
            if (listener != null)

                Objects.requireNonNull(activityHolder);

        }

        @NonNull
        protected Integer doInBackground(Void... voids) {
            // This local is returned unchanged on every path; the outcome is recorded in
            // result_code.
            int resultCode = -1;
            // A null URL, or one without http in it, returns at once and leaves result_code at its
            // field default of 0.
            if (url == null || retryCode == -1 || !(url.contains("http") || url.contains("https")))
                return resultCode;

            if (listener != null) {
                HashMap<String, String> headerss = new HashMap<String, String>();
                headerss.put("User-Agent", "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420");
                // The Cookie header is rebuilt from the user_id and session_id preferences written
                // at login, for example ds_user_id=42;sessionid=abc.
                String session_id = PrefsManager.getInstance(context).getString("session_id");
                headerss.put("Cookie", "ds_user_id=" + PrefsManager.getInstance(context).getString("user_id") + ";" + "sessionid=" + session_id);
                headers = headerss;
            }

            Request.Builder builder = new Request.Builder();
            builder.url(url);

            if (retryCode == 11111) {
                // this mode needs a request body, and none is given
                Intrinsics.checkNotNullParameter(null, "body");
                throw null;
            }
            // GET is built with a null body, which OkHttp requires for that method.
            builder.method("GET", null);

            if (headers != null) {
                // Entries whose value is null are skipped, because addHeader does not accept null.
                for (String header_k : headers.keySet()) {
                    String header_v = headers.get(header_k);
                    if (header_v != null)
                        builder.addHeader(header_k, header_v);
                }
            }

            try {

                // A new client is made for each task and the call runs synchronously; any I/O or
                // parse error reaches the catch, which sets result_code to 0.
                Response response = new OkHttpClient().newCall(
                        builder.build()
                ).execute();

                // networkResponse is null when no network response was received; such results
                // count as failures.
                if (response.networkResponse() != null && response.body() != null) {
                    int responseCode = response.networkResponse().code();

                    // A 401 body is passed to the listener just like a 200 body. Any other status
                    // falls through, closes the body and reports 0.
                    if (responseCode == 200 ||
                            responseCode == 401) {

                        // string() reads and closes the body, so the close below only serves the
                        // paths that skip this line.
                        final String body = response.body().string();

                        if (body.equalsIgnoreCase("")) {
                            result_code = 0;
                            return resultCode;
                        } else {
                            if (listener != null) {
                                // The listener runs here on the worker thread, before
                                // onPostExecute.
                                listener.onStoriesFetched(body);
                            }
                            result_code = 1;
                            return resultCode;
                        }

                    }
                }
                if (response.body() != null)
                    response.body().close();
                result_code = 0;
            } catch (final Exception e) {
                result_code = 0;
                e.printStackTrace();
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer _result) {

            super.onPostExecute(_result);
            // When activityHolder is null, for example after onDestroy cleared it, nothing is
            // finished.
            if (context == null || listener == null || activityHolder == null)
                return;
            // On success the activity is finished only when getStories returns a list, whether
            // empty or not; on failure it is finished every time.
            if (result_code == 1) {
                ArrayList<StoryModel> stories;
                if ((stories = listener.getStories()) != null) {
                    if (stories.isEmpty()) {
                        activityHolder.finish();
                    } else {
                        activityHolder.finish();
                    }
                }
            } else {
                if (result_code != 0) {
                    listener.getStories();
                }
                activityHolder.finish();
            }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.Companion utils = Utils.Companion;
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Integer.MIN_VALUE);
        window.setBackgroundDrawableResource(R.drawable.mainbg);
        window.setStatusBarColor(getResources().getColor(R.color.trans));
        window.getDecorView().setSystemUiVisibility(12288);
        utils.setLocale(PrefsManager.getInstance(this).getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_webview_login);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        webView = findViewById(R.id.webView);
        // Each launch wipes these saved login values and sets IsInstaLogin to false, so an
        // abandoned login leaves them empty.
        PrefsManager.getInstance(this).putString2("Cookies", "");
        PrefsManager.getInstance(this).putString2("csrf", "");
        PrefsManager.getInstance(this).putString2("session_id", "");
        PrefsManager.getInstance(this).putString2("user_id", "");
        PrefsManager.getInstance(this).putBoolean2("IsInstaLogin", false);
        PrefsManager.getInstance(this).putString2("Username", "");
        PrefsManager.getInstance(this).putString2("Fullname", "");
        loginSession = StoryRepository.getInstance(this);
        // Registered before the first page load so StoriesFetchTask can finish this activity;
        // onDestroy clears it.
        activityHolder = this;
        loadLoginPage();
        // Pulling to refresh restarts the login from a cleared state instead of reloading the
        // current page.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                loadLoginPage();
            }
        });
    }

    /**
     * Loads the login page from a blank state by enabling JavaScript, clearing the WebView cache,
     * installing LoginWebClient and removing all cookies before loading.
     */
    public void loadLoginPage() {
        ArrayList<MultiUserModel> arrayList = new ArrayList<>();
        // Decoded with Gson through MultiUserListTypeToken, which keeps the generic element type;
        // a missing or empty value leaves the list empty.
        if (PrefsManager.getInstance(this).getString("MultiUserList") != null && !PrefsManager.getInstance(this).getString("MultiUserList").equals("")) {
            arrayList = (ArrayList<MultiUserModel>) new Gson().fromJson(PrefsManager.getInstance(this).getString("MultiUserList"), new MultiUserListTypeToken().getType());
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearCache(true);
        webView.setWebViewClient(new LoginWebClient());
        CookieSyncManager.createInstance(this);
        // Cookies are removed before loadUrl, so the page starts without an earlier session and
        // onPageFinished only sees cookies set by this login.
        CookieManager.getInstance().removeAllCookie();
        webView.loadUrl("https://www.instagram.com/accounts/login/");
        // Shows the refresh spinner while the page loads and hides it when progress reaches 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    swipeRefresh.setRefreshing(true);
                }
            }
        });


    }


    /**
     * Starts StoriesFetchTask for userId. With no network it only shows a toast, and the activity
     * stays open because no task runs to finish it.
     */
    public void fetchStories() {
        try {
            if (!Utils.Companion.isNetworkConnected(this)) {
                Utils.Companion.showToast(this, getResources().getString(R.string.no_internet_connection));
            } else if (loginSession != null) {
                // The id fills the path segment after feed/user/; userId 42 gives
                // .../feed/user/42/reel_media/.
                final String url_ = String.format("https://i.instagram.com/api/v1/feed/user/%s/reel_media/", userId);
                new StoriesFetchTask(this, url_, mlistener).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Returns the text after the first "=" of the first cookie whose text contains name, or null.
     * For example, " csrftoken=abc" gives "abc". Matching is by substring, so a longer cookie name
     * that contains name and comes first wins. A matching cookie without "=" throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getCookieValue(String url, String name) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(url);
        String value = null;
        if (cookies != null && !cookies.isEmpty()) {
            String[] cookieArray = cookies.split(";");
            for (String cookie : cookieArray) {
                if (cookie.contains(name)) {
                    // The limit of 2 keeps later = signs inside the value, so a=b=c gives b=c.
                    value = cookie.split("=", 2)[1];
                    break;
                }
            }
        }
        return value;
    }

    /**
     * Watches page loads for the login cookies. The other overrides defer to WebViewClient, except
     * the string overload of shouldOverrideUrlLoading.
     */
    public final class LoginWebClient extends WebViewClient {
        LoginWebClient() {
        }

        /**
         * This string overload loads every link inside this WebView; the request overload below
         * keeps the default behavior.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * Runs after each page load until a login is captured. All three cookies must be present
         * before anything is saved, so intermediate pages of the login flow change nothing.
         */
        public void onPageFinished(final WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Read before the check so the full header is ready to save once the login completes.
            cookieString = CookieManager.getInstance().getCookie(url);

            // The empty catch also swallows the exception getCookieValue throws for a matching
            // cookie without =.
            try {
                final String sessionId = getCookieValue(url, "sessionid");
                final String csrfToken = getCookieValue(url, "csrftoken");
                final String userId = getCookieValue(url, "ds_user_id");


                if (sessionId != null && csrfToken != null && userId != null) {
                    PrefsManager.getInstance(LoginWebViewActivity.this).putString2("Cookies", cookieString);
                    PrefsManager.getInstance(LoginWebViewActivity.this).putString2("csrf", csrfToken);
                    PrefsManager.getInstance(LoginWebViewActivity.this).putString2("session_id", sessionId);
                    PrefsManager.getInstance(LoginWebViewActivity.this).putString2("user_id", userId);
                    PrefsManager.getInstance(LoginWebViewActivity.this).putBoolean2("IsInstaLogin", true);
                    // The local userId shadows the field, so it is copied out explicitly;
                    // fetchStories reads the field.
                    LoginWebViewActivity.this.userId = userId;
                    // Swapping in a plain client stops further login callbacks, so the fetch is
                    // started once per login.
                    webView.setWebViewClient(new WebViewClient());
                    currentUser = new MultiUserModel();
                    currentUser.setCookies(cookieString);
                    currentUser.setCsrf(csrfToken);
                    currentUser.setSession_id(sessionId);
                    currentUser.setUser_id(userId);
                    fetchStories();
                }

            } catch (final Exception e) {
            }


        }

        public void onReceivedError(WebView webView, int i, String str, String str2) {
            super.onReceivedError(webView, i, str, str2);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points at this instance, so a newer instance that has already
        // registered itself is kept.
        if (activityHolder == this)
            activityHolder = null;
        super.onDestroy();
    }

    /**
     * Static handle on the live activity, set in onCreate and cleared in onDestroy;
     * StoriesFetchTask uses it to finish the activity.
     */
    public static LoginWebViewActivity activityHolder = null;
}
