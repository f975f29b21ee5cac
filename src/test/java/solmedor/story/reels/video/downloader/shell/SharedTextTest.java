/*
 * Launches MainActivity with a SEND text/plain intent and checks how the shared text is routed.
 * Instagram links open InstagramActivity, and facebook.com or fb.watch links open
 * FacebookActivity, each with the link in the url extra and with only one start. Text without a
 * supported link, or any link while the shadow network is offline, is kept in sharedText and
 * starts nothing.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/** Text shared into MainActivity (SEND, text/plain) opens the download screen for its link. */
@RunWith(RobolectricTestRunner.class)
public class SharedTextTest {
    @Before
    public void setUp() {
        MainStart.reset(true);
    }

    private static Intent shared(String text) {
        // Builds the share intent as another app would send it, addressed to MainActivity.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    @Test
    public void instagramLinkOpensInstagramScreen() {
        String link = "https://www.instagram.com/reel/Cabc123/";
        MainActivity main = MainStart.main(shared(link));
        Intent next = MainStart.next(main);
        assertEquals(InstagramActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("url"));
        // An empty second read shows that the link was routed only once.
        assertNull(MainStart.next(main));
    }

    @Test
    public void facebookLinksOpenFacebookScreen_otherTextOrOfflineOpensNothing() {
        for (String link : new String[]{"https://www.facebook.com/watch/?v=12345", "https://fb.watch/abcDEF/"}) {
            MainActivity main = MainStart.main(shared(link));
            Intent next = MainStart.next(main);
            assertEquals(FacebookActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(link, next.getStringExtra("url"));
            assertNull(MainStart.next(main));
        }

        MainActivity plain = MainStart.main(shared("see you at eight"));
        // The shared text is still stored even when no screen is opened.
        assertEquals("see you at eight", plain.sharedText);
        assertNull(MainStart.next(plain));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the link is not routed; Robolectric resets shadows between tests,
        // so this lasts only for the rest of this test.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = MainStart.main(shared("https://www.instagram.com/p/Cxyz/"));
        assertEquals("https://www.instagram.com/p/Cxyz/", offline.sharedText);
        assertNull(MainStart.next(offline));
    }
}
