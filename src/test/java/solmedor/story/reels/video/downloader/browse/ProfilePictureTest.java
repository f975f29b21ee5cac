/*
 * Covers the profile picture flow in two tests. The first goes from Home to the Instagram screen
 * to the search screen and checks how the typed name is encoded in the search extra. The search
 * ends in a login dialog with no results, so the test adds a result row by hand and checks that
 * tapping it passes the user on as JSON. The second builds the low-quality picture screen against
 * the test server, sees the first load fail, serves the image and checks that the retry shows it.
 * It then opens the HD screen, which also shows the login dialog, and saves the picture into the
 * app's Downloads folder.
 */
package solmedor.story.reels.video.downloader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;

import android.graphics.Bitmap;

import app.download2.HomeFragment;
import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.InstaUserModelDp;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;
import solmedor.story.reels.video.downloader.view.activity.instagram.DPLoadingLowQuality;
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import standin.InstagramStandIn;
import standin.StandInServer;

/** User search from the Instagram screen (hidden URL: ends in its login path), the profile picture shown, the HD screen's login path and the save. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest {
    /**
     * Polls up to 400 rounds; each round idles the main looper once and then sleeps 25 ms, roughly
     * 10 s in all. It returns the latest dialog that is showing and contains viewId, or null when
     * none appears, so callers can use assertNotNull.
     */
    static Dialog dialogWith(int viewId) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // With a condition that is already true, waitFor skips its loop and only runs the
            // final idle, which lets a posted dialog show.
            ViewerTest.waitFor(() -> true);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is inspected, so a matching dialog under a newer one is not
            // returned.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void searchEndsInTheLoginDialogWithoutCrash() throws Exception {
        // Clearing the PrefsManager singleton makes this test start with a fresh instance instead
        // of one left by an earlier test in the same JVM.
        PrefsManager.instance = null;
        // Home's Instagram button, then the profile search field of the Instagram screen.
        MainActivity main = ViewerTest.main();
        ViewerTest.fragment(main, HomeFragment.class).getBinding().instaButton.performClick();
        InstagramActivity instagram = Robolectric.buildActivity(InstagramActivity.class, ViewerTest.started(main, InstagramActivity.class)).setup().get();
        instagram.getBinding().postEditText.setText("  alice smith ");
        // Clicking layout2 runs the search with the typed text and starts DpDownloaderActivity.
        instagram.findViewById(R.id.layout2).performClick();
        Intent search = ViewerTest.started(instagram, DpDownloaderActivity.class);
        // The padded name shows the encoding: "  alice smith " arrives trimmed, with the inner
        // space replaced by %, as "alice%smith".
        assertEquals("alice%smith", search.getStringExtra("search"));
        DpDownloaderActivity activity = Robolectric.buildActivity(DpDownloaderActivity.class, search).setup().get();
        Dialog login = dialogWith(R.id.btn_login);
        assertNotNull(login);
        // With only the login dialog shown, the result list stays empty.
        assertEquals(0, activity.items.size());
        // The row tap of a result, when there is one, opens the picture screen with the user.
        InstaUserModelDp user = new InstaUserModelDp();
        user.setUsername("alice");
        // The result is added straight to activity.items, and the adapter is notified so that row
        // can lay out a child for it.
        activity.items.add(user);
        activity.adapter.notifyDataSetChanged();
        ViewerTest.row(activity.findViewById(R.id.recyclerView), 0).performClick();
        Intent next = ViewerTest.started(activity, DPLoadingLowQuality.class);
        // The user travels as a Gson JSON string in the user extra, so it is decoded back to
        // compare the username.
        assertEquals("alice", new Gson().fromJson(next.getStringExtra("user"), InstaUserModelDp.class).getUsername());
    }

    @Test
    public void pictureShownThenHdLoginPathAndSave() throws Exception {
        PrefsManager.instance = null;
        // Registers PicassoProvider so Picasso has a context before the screen loads the picture.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // An 8 by 8 bitmap compressed to PNG supplies image bytes the loader can decode.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Clearing the server means the picture URL is not served yet, which the failing first
        // load below relies on.
        StandInServer.clear();
        InstaUserModelDp user = new InstaUserModelDp();
        user.setUsername("alice");
        user.setPk(42);
        user.setProfile_pic_url(StandInServer.url(InstagramStandIn.CDN, "/v/alice.png"));
        DPLoadingLowQuality loading = Robolectric.buildActivity(DPLoadingLowQuality.class,
                new Intent().putExtra("user", new Gson().toJson(user))).setup().get();
        // Not served yet: the error text and the retry button; the retry shows the picture.
        View retry = loading.findViewById(R.id.btnRetry);
        // The first load finds nothing at the URL, so the retry button has to become visible.
        ViewerTest.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The PNG is served only now, so it is the retry, not the first load, that shows the
        // picture.
        InstagramStandIn.media("/v/alice.png", png.toByteArray(), "image/png");
        retry.performClick();
        View text = loading.findViewById(R.id.tvLoading);
        // Success hides the loading text and the spinner and leaves a drawable in the photo view.
        ViewerTest.waitFor(() -> text.getVisibility() == View.GONE);
        assertEquals(View.GONE, loading.findViewById(R.id.spin_kit).getVisibility());
        assertNotNull(((ImageView) loading.findViewById(R.id.photo_view)).getDrawable());

        // Tapping the binding's text view moves on to the HD screen, ActivityDPImageDisplay.
        loading.binding.text.performClick();
        Intent hd = ViewerTest.started(loading, ActivityDPImageDisplay.class);
        ActivityDPImageDisplay display = Robolectric.buildActivity(ActivityDPImageDisplay.class, hd).setup().get();
        // The HD screen also ends in the login dialog.
        assertNotNull(dialogWith(R.id.btn_login));

        // downloadImage is called directly rather than through a button. The save is asynchronous,
        // so the wait lasts until the folder holds a first file with bytes in it.
        display.downloadImage();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DownloadHelper.appFolder);
        ViewerTest.waitFor(() -> folder.list() != null && folder.list().length > 0 && new File(folder, folder.list()[0]).length() > 0);
        String[] saved = folder.list();
        // Exactly one file is expected, named from the username and ending in .jpg.
        assertEquals(1, saved.length);
        assertTrue(saved[0].startsWith("alice") && saved[0].endsWith(".jpg"));
    }
}
