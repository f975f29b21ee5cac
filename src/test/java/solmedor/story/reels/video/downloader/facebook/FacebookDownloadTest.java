package solmedor.story.reels.video.downloader.facebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.MainLoginScreen;
import standin.FacebookStandIn;
import standin.StandInServer;

/** A shared or pasted Facebook link saves the video (or the og:image) with its messages. */
@RunWith(RobolectricTestRunner.class)
public class FacebookDownloadTest {
    /**
     * The two payloads differ only in their last two bytes, so comparing a saved file against them
     * shows whether the SD or the HD link was the one downloaded.
     */
    static final byte[] SD = {0, 0, 0, 24, 'f', 't', 'y', 'p', 's', 'd'};
    static final byte[] HD = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'h', 'd'};

    @Before
    public void setUp() {
        // Clearing the singleton makes the next getInstance build fresh preferences instead of
        // reusing the object from an earlier test.
        PrefsManager.instance = null;
        StandInServer.clear();
        // listFiles gives null when the folder does not exist yet, and the loop turns that into an
        // empty array; only the folder's direct files are removed.
        File[] old = DownloadHelper.INSTANCE.getFacebookDirectory().listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
    }

    /**
     * Polls for up to 10000 ms, running pending main-looper tasks between 20 ms sleeps so download
     * results posted to the main thread can land. It does not fail on timeout; the assertion after
     * it reports the failure. The final idle runs tasks posted just as the condition turned true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static FacebookActivity share(String link) {
        // The link arrives as the "url" extra, the same path a share into the app takes; setup()
        // runs the activity through create, start and resume before it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookActivity.class).putExtra("url", link);
        return Robolectric.buildActivity(FacebookActivity.class, intent).setup().get();
    }

    @Test
    public void sharedVideoLinkSavesTheVideo() throws Exception {
        String sd = FacebookStandIn.media(FacebookStandIn.VIDEO_CDN, "/v/clip_sd.mp4", SD, "video/mp4");
        String hd = FacebookStandIn.media(FacebookStandIn.VIDEO_CDN, "/v/clip_hd.mp4", HD, "video/mp4");
        String link = FacebookStandIn.page(FacebookStandIn.WWW, "/watch/videos/42/", sd, hd, null);
        FacebookActivity activity = share(link);
        // The page offers both SD and HD links, and the expected name and bytes are the SD file's,
        // so SD wins when both exist; /v/clip_sd.mp4 becomes facebook_video_clip_sd.mp4.
        File saved = new File(DownloadHelper.INSTANCE.getFacebookDirectory(), "facebook_video_clip_sd.mp4");
        waitFor(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(SD, Files.readAllBytes(saved.toPath()));
        // After a completed download the input box is left empty.
        assertEquals("", activity.binding.facebookEdittext.getText().toString());
    }

    @Test
    public void pastedImageLinkSavesTheOgImage() throws Exception {
        String image = FacebookStandIn.media(FacebookStandIn.IMAGE_CDN, "/p/pic.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, 1}, "image/jpeg");
        String link = FacebookStandIn.page(FacebookStandIn.WWW, "/photo/", null, null, image);
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The "?fbid=7" query makes the clip differ from the bare page link, so the check below
        // shows the text is pasted verbatim.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link + "?fbid=7"));
        // In this activity the how-to button copies the clipboard into the box; advancing the main
        // looper 250 ms lets any delayed paste step run before the text is read.
        activity.binding.howToButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(link + "?fbid=7", activity.binding.facebookEdittext.getText().toString());
        activity.binding.openFacebookButton.performClick();
        // A page with only an og:image saves the image under the same facebook_video_ prefix,
        // keeping its own name, pic.jpg.
        File saved = new File(DownloadHelper.INSTANCE.getFacebookDirectory(), "facebook_video_pic.jpg");
        waitFor(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.exists());

        // A typed video link is routed by the text in the box, not by the earlier paste.
        String sd = FacebookStandIn.media(FacebookStandIn.VIDEO_CDN, "/v/typed_sd.mp4", SD, "video/mp4");
        activity.binding.facebookEdittext.setText(FacebookStandIn.page(FacebookStandIn.WWW, "/watch/videos/43/", sd, null, null));
        // Without the reset, the first download's toast would still be the latest and the wait
        // would end at once.
        ShadowToast.reset();
        activity.binding.openFacebookButton.performClick();
        waitFor(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(SD, Files.readAllBytes(new File(DownloadHelper.INSTANCE.getFacebookDirectory(), "facebook_video_typed_sd.mp4").toPath()));
    }

    @Test
    public void linkWithoutVideoAsksToLogIn_nonFacebookLinkAndFailedDownloadShowTheirMessages() throws Exception {
        // A video page that gives neither a video nor a preview: the login dialog.
        String empty = FacebookStandIn.page(FacebookStandIn.WWW, "/watch/videos/7/", null, null, null);
        FacebookActivity activity = share(empty);
        // The wait ends only when the latest dialog is the login one, recognised by its btn_login
        // view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_login) != null);
        Dialog login = ShadowDialog.getLatestDialog();
        // By the time the dialog shows, the shared link is stored in preferences under "link".
        assertEquals(empty, PrefsManager.getInstance(activity).getString("link"));
        login.findViewById(R.id.btn_login).performClick();
        // The login button starts MainLoginScreen for a result, not with a plain start.
        assertEquals(MainLoginScreen.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Not a Facebook link.
        FacebookActivity other = share("https://example.com/page");
        // Checked right after setup, without waiting for any background work.
        assertEquals("paste video link", ShadowToast.getTextOfLatestToast());
        // Passes when the folder is missing or empty, so nothing was written for the non-Facebook
        // link.
        assertFalse(DownloadHelper.INSTANCE.getFacebookDirectory().exists() && DownloadHelper.INSTANCE.getFacebookDirectory().list().length > 0);

        // The video link is there, its file is not.
        String gone = "https://" + FacebookStandIn.VIDEO_CDN + "/v/gone.mp4";
        share(FacebookStandIn.page(FacebookStandIn.WWW, "/watch/videos/8/", gone, null, null));
        waitFor(() -> "There is an issue with this URL, please try a different URL.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("There is an issue with this URL, please try a different URL.", ShadowToast.getTextOfLatestToast());
        // The failed download leaves no partial file behind.
        assertFalse(new File(DownloadHelper.INSTANCE.getFacebookDirectory(), "facebook_video_gone.mp4").exists());
    }

    @Test
    public void pageWithOnlyAnHdLinkSavesTheHdVideo() throws Exception {
        String hd = FacebookStandIn.media(FacebookStandIn.VIDEO_CDN, "/v/only_hd.mp4", HD, "video/mp4");
        // Only the HD argument is set, so the download falls back to the HD link.
        share(FacebookStandIn.page(FacebookStandIn.WWW, "/watch/videos/44/", null, hd, null));
        waitFor(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        // The saved name follows the HD file's name, only_hd.mp4.
        assertArrayEquals(HD, Files.readAllBytes(new File(DownloadHelper.INSTANCE.getFacebookDirectory(), "facebook_video_only_hd.mp4").toPath()));
    }
}
