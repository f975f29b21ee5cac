package solmedor.story.reels.video.downloader.instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.StoryCallback;
import app.downloads.PrefsManager;
import app.instagram.StoryRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;

import solmedor.story.reels.video.downloader.R;
import standin.InstagramStandIn;
import standin.StandInServer;

/** The Instagram API client's answers to 429 (rate-limit dialog) and login_required (logout). */
@RunWith(RobolectricTestRunner.class)
public class InstagramSessionTest {
    /**
     * A one-element array, so the anonymous callback can store the error while the field stays
     * final.
     */
    private final Throwable[] failure = new Throwable[1];
    private final StoryCallback callback = new StoryCallback() {
        @Override public void onSuccess(Object value) { }
        @Override public void onDone() { }
        @Override public void onError(Throwable e) { failure[0] = e; }
    };

    @Before
    public void setUp() {
        PrefsManager.instance = null;
        StandInServer.clear();
    }

    @Test
    public void rateLimitShowsTheDialog() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // reels_tray is the path loadStories requests; the 429 carries Instagram's wait message as
        // its error text.
        InstagramStandIn.error(InstagramStandIn.API, "/api/v1/feed/reels_tray/", 429, "Please wait a few minutes before you try again.");
        // The repository is obtained per activity and loads asynchronously, so the dialog is
        // awaited rather than checked at once.
        StoryRepository.getInstance(activity).loadStories(callback);
        InstagramLoginTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate_limit_title), org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void loginRequiredLogsOut() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrefsManager prefs = PrefsManager.getInstance(activity);
        // Stored login state, so the forced logout has a session to clear.
        prefs.putString2("session_id", "SESSION1");
        prefs.putBoolean2("IsInstaLogin", true);
        List<String> logged = new ArrayList<>();
        // Collects every message logged under the logger named after OkHttpClient, so the test can
        // see what the client wrote about the request.
        Handler log = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(log);
        InstagramStandIn.error(InstagramStandIn.API, "/api/v1/feed/reels_tray/", 403, "login_required");
        StoryRepository.getInstance(activity).loadStories(callback);
        // Clearing the session and showing the login dialog may land in separate looper turns, so
        // both are awaited together.
        InstagramLoginTest.waitFor(() -> prefs.getString("session_id").isEmpty() && ShadowDialog.getLatestDialog() != null);
        // Removed before the asserts, so a failing assert does not leave the handler attached for
        // later tests.
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(log);
        assertEquals("", prefs.getString("session_id"));
        // The request was logged, but neither the session cookie nor the body.
        assertTrue(logged.stream().anyMatch(line -> line.contains("reels_tray")));
        // Neither the session cookie's value nor the response body's login_required text may
        // appear in any logged line.
        assertTrue(logged.stream().noneMatch(line -> line.contains("SESSION1") || line.contains("login_required")));
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertTrue(login.findViewById(R.id.btn_login) != null);
    }

    @Test
    public void errorWithAPlainBodyReachesTheCallerWithItsStatus() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Registered through the raw put with text/html, so the body is not an Instagram JSON
        // error and only the status is left to report.
        StandInServer.put(InstagramStandIn.API, "/api/v1/feed/reels_tray/", 500, "text/html", "<html>Server Error</html>");
        StoryRepository.getInstance(activity).loadStories(callback);
        InstagramLoginTest.waitFor(() -> failure[0] != null);
        // The error reaches the caller unchanged as retrofit's HttpException, whose code() gives
        // the HTTP status.
        assertTrue(failure[0] instanceof HttpException);
        assertEquals(500, ((HttpException) failure[0]).code());
    }
}
