/*
 * Runs a user search screen: onCreate takes the "search" extra, shows a loading dialog, normalizes
 * the text into query, decrypts the API base into apiPrefix, binds the shared items list to a
 * SearchUserAdapter and calls fetchUserSession. fetchUserSession picks one of two Volley requests
 * depending on whether a user_id is stored: a plain InstagramHeaderRequest2, or a
 * SearchHeadersRequest that sends the stored session as cookies. requestSearchJson and
 * requestProfileJson post a JSON body built from query and app identity values to apiPrefix-based
 * URLs. onActivityResult repeats the lookup, and onResume loads a banner ad at most once per
 * activity instance.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad_utils.AdHelper;

import app.ui.SearchUserAdapter;

import app.binding.DpDownloaderBaseBinding;

import app.callbacks.DialogActionListener2;
import app.callbacks.DpDownloaderLoadListener;
import app.callbacks.DpDownloaderPauseListener;
import app.callbacks.DpDownloaderRetryListener;
import app.callbacks.InstagramHeaderRequest2;
import app.callbacks.ItemClickListener;
import app.callbacks.LoginDialogListener;
import app.callbacks.PullSettingsErrorCallback;
import app.callbacks.UsersErrorCallback;
import app.callbacks.UsersLoginCallback;
import app.callbacks.UsersResponseCallback;

import solmedor.story.reels.video.downloader.R;

import app.downloads.ClickDispatcher;
import app.downloads.PrefsManager;
import app.downloads.Utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.listeners.SplashEventListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;


public final class DpDownloaderActivity extends AppCompatActivity {
    /**
     * Normalized search text; onCreate sets it, and every request method uses it as a URL suffix
     * or a body field.
     */
    public String query;
    /**
     * Set once the banner has been requested, so later onResume calls do not load another one.
     */
    public boolean adShown;
    /**
     * Decrypted base URL set in onCreate; requestSearchJson and requestProfileJson need it set
     * first, or Java string concatenation makes their URL start with the text "null".
     */
    public String apiPrefix;
    public RecyclerView recyclerView;
    public SearchUserAdapter adapter;
    public Dialog loadingDialog;
    public static final int requestCode = 0;
    /**
     * The same list instance is handed to the adapter, so code that fills it must call
     * refreshAdapter for rows to appear.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public String searchText = "";


    /**
     * Posts a JSON body built from query, the package version suffix, the app signature hash and
     * an encrypted copy of query; UsersLoginCallback gets the body object as well as the response.
     */
    public final void requestSearchJson() {
        String url = "";
        try {
            // If decryption throws, the trace is printed and url keeps its initial value.
            url = (this.apiPrefix + Utils.Companion.decrypt("")) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
         String apiUrl = url;
        String cookie = query;


        // Create a JSON object for the request body
        JSONObject cookie_json = new JSONObject();
        try {
            cookie_json.put("", query);
             cookie_json.put("",  Utils.Companion.getPackageVersionSuffix(this));
            cookie_json.put("",  Utils.Companion.getAppSignatureHash(this));
            try {
                Intrinsics.checkNotNull(cookie);
                // A failed encryption drops only this field; the fields already put stay in the
                // body.
                cookie_json.put("",Utils.Companion.encrypt(cookie) );
            }catch (Exception e){
                e.printStackTrace();
            }

        } catch (JSONException e) {
            // The request is sent with the fields added so far
        }

// Create a POST request
        Request request = new JsonObjectRequest(1, apiUrl, cookie_json,
                new UsersLoginCallback(DpDownloaderActivity.this, cookie_json),
                new DpDownloaderPauseListener(DpDownloaderActivity.this));

// Set retry policy
        int timeoutMillis = 5000;
        // Each attempt waits up to 5000 ms, using the library's default retry count and backoff
        // multiplier.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeoutMillis, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(retryPolicy);

// Add the request to the request queue for execution
        Volley.newRequestQueue(DpDownloaderActivity.this).add(request);


    }





    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Window colors and flags are set before super.onCreate and before the layout is inflated.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(8208);

        super.onCreate(savedInstanceState);
        ViewDataBinding bin = DataBindingUtil.setContentView(this, R.layout.activity_dp_downloader);
        Intrinsics.checkNotNullExpressionValue(bin, "setContentView(this, R.l\u2026t.activity_dp_downloader)");
        ((DpDownloaderBaseBinding) bin).backButton.setOnClickListener(new ClickDispatcher(this, 5));

        recyclerView = findViewById(R.id.recyclerView);
        // A missing extra makes checkNotNull throw and onCreate fail; an empty string skips the
        // whole branch, so no dialog, adapter or request is set up.
        String searchh= getIntent().getStringExtra("search");
        Intrinsics.checkNotNull(searchh);
        this.searchText = searchh;
        if (!(searchh.length() == 0)) {

            String query = searchText;
            Intrinsics.checkNotNullParameter(query, "str");
            // The full-screen "searching" dialog is stored on the activity and is not dismissed in
            // this method.
            this.loadingDialog = new Dialog(this, R.style.full_screen_dialog);
            this.loadingDialog.setContentView(R.layout.serchingusers);
            Dialog dialog = this.loadingDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();
            this.query = query;
            String domain_prefix = "";
            try {
                domain_prefix = Utils.Companion.decrypt("");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String str = this.query;
            Intrinsics.checkNotNull(str);
            // Keeps only the text after the first match of the decrypted prefix; for example,
            // query "abcXYZdef" with prefix "XYZ" gives index 3 + length 3 = 6 and leaves "def".
            if (str.contains(domain_prefix)) {
                int length = domain_prefix.length();
                String str2 = this.query;
                Intrinsics.checkNotNull(str2);
                String substring = query.substring(str2.indexOf(domain_prefix) + length);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                this.query = substring;
                if (substring.contains("")) {
                    String str3 = this.query;
                    Intrinsics.checkNotNull(str3);
                    String substring2 = str3.substring(0, str3.indexOf(""));
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    this.query = substring2;
                }
            }
            String str4 = this.query;
            Intrinsics.checkNotNull(str4);
            // Strips every space, so "john doe" becomes "johndoe" before it goes into URLs and
            // bodies.
            this.query = str4.replace(" ", "");
            String str5 = this.query;
            this.query = str5.replace("", "");
            try {
                // Decrypted once here; both JSON request methods add their own suffix to it.
                this.apiPrefix = Utils.Companion.decrypt("");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The layout manager and adapter are in place before the first request, so results can
            // be shown in the list.
            this.adapter = new SearchUserAdapter(this, this.items);
            RecyclerView recyclerView2 = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView2);
            recyclerView2.setAdapter(this.adapter);
            SearchUserAdapter searchUserAdapter = this.adapter;
            Intrinsics.checkNotNull(searchUserAdapter);
            searchUserAdapter.listener = new ItemClickListener(this);
            // Starts the first network lookup only after the list and its click listener are
            // ready.
            fetchUserSession();


        }
    }

    /**
     * Builds the same body as requestSearchJson but uses another URL suffix and other callbacks:
     * PullSettingsErrorCallback on success, DpDownloaderRetryListener on error.
     */
    public final void requestProfileJson() {
        String url = "";
        try {
            url = (this.apiPrefix + Utils.Companion.decrypt("")) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String apiUrl = url;
        String cookie = query;


        JSONObject cookie_json = new JSONObject();
        try {
            cookie_json.put("", query);
            cookie_json.put("",  Utils.Companion.getPackageVersionSuffix(this));
            cookie_json.put("",  Utils.Companion.getAppSignatureHash(this));
            try {
                Intrinsics.checkNotNull(cookie);
                cookie_json.put("",Utils.Companion.encrypt(cookie) );
            }catch (Exception e){
                e.printStackTrace();
            }

        } catch (JSONException e) {
            // The request is sent with the fields added so far
        }

        // POST again, with the same 5000 ms retry policy as the search request.
        Request request = new JsonObjectRequest(1, apiUrl, cookie_json,
                new PullSettingsErrorCallback(DpDownloaderActivity.this),
                new DpDownloaderRetryListener(DpDownloaderActivity.this));

        int timeoutMillis = 5000; // Timeout in milliseconds
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeoutMillis, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(retryPolicy);
        Volley.newRequestQueue(DpDownloaderActivity.this).add(request);

    }

    /**
     * Sends a GET to the decrypted base plus query with an empty JSON body; SearchHeadersRequest
     * adds the stored session cookies as headers.
     */
    public final void requestWithCookieHeaders() {
        String url = "";
        try {
            url = (Utils.Companion.decrypt("") + query) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String apiUrl = url;
        JSONObject cookie_json = new JSONObject();

        UsersErrorCallback responseCallback = new UsersErrorCallback(this);
        SplashEventListener errorListener = new SplashEventListener(this, 1);
        Request req = new SearchHeadersRequest(apiUrl, this, cookie_json, responseCallback, errorListener);

        int timeoutMillis = 5000;
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeoutMillis, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        req.setRetryPolicy(retryPolicy);
        Volley.newRequestQueue(DpDownloaderActivity.this).add(req);
    }

    /**
     * Chooses the request path: with no stored user_id it sends the header-only request, otherwise
     * the cookie-carrying one.
     */
    public final void fetchUserSession() {
        String cookie_url = "";
        String user_id = PrefsManager.getInstance(this).getString("user_id");
        Intrinsics.checkNotNullExpressionValue(user_id, "getInstance(this@DpDownl\u2026String(SharePrefs.USERID)");
        // An empty stored user_id is treated as "not logged in"; the check above throws if
        // PrefsManager returns null.
        if (Intrinsics.areEqual(user_id, "")) {
            try {
                cookie_url = (Utils.Companion.decrypt("") + query) ;
            } catch (Exception e) {
                e.printStackTrace();
            }
            String cookie = cookie_url;


            UsersResponseCallback responseCallback2 = new UsersResponseCallback(this);
            DpDownloaderLoadListener errorListener2 = new DpDownloaderLoadListener(this);
            // This request gets only the URL, not the activity, so it cannot read the stored
            // session.
            Request req = new InstagramHeaderRequest2(cookie, responseCallback2, errorListener2);
            int timeoutMillis = 5000;
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeoutMillis, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            req.setRetryPolicy(retryPolicy);
            Volley.newRequestQueue(this).add(req);
            // The return keeps the not-logged-in path from also sending the cookie request below.
            return;
        }
        requestWithCookieHeaders();
    }

    /**
     * Does nothing while adapter is null, which is the case when onCreate saw an empty search.
     */
    public final void refreshAdapter() {
        SearchUserAdapter searchUserAdapter = this.adapter;
        if (searchUserAdapter != null) {
            Intrinsics.checkNotNull(searchUserAdapter);
            searchUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Repeats the lookup on any returned result, whatever the request and result codes.
        fetchUserSession();
    }

    @Override
    public final void  onResume() {
        super.onResume();
        // Tried on every resume until it succeeds once, so a resume without network leaves the ad
        // for a later resume.
        if (AdHelper.isNetworkAvailable(this) && !this.adShown) {
            findViewById(R.id.adContainer).setVisibility(View.GONE);
            findViewById(R.id.contentccc).setVisibility(View.VISIBLE);
            this.adShown = true;
            AdHelper.loadBannerAd(this, (ViewGroup) findViewById(R.id.contentccc), (RelativeLayout) findViewById(R.id.relative_banner));
        }
    }
    /**
     * Builds a full-screen login prompt whose close and login buttons get both the dialog and this
     * activity.
     */
    public final void showLoginDialog() {
        final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
        dialog.setContentView(R.layout.dialoglogin1);
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DialogActionListener2(dialog, this, 0));
        ((TextView) dialog.findViewById(R.id.btn_login)).setOnClickListener(new LoginDialogListener(dialog, this, 0));
        // Showing a dialog on a finishing activity can fail, so it is skipped then; runOnUiThread
        // lets callers on any thread use this method.
        if (!isFinishing()) {
            runOnUiThread(dialog::show);
        }
    }
}
