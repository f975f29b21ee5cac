/*
 * Checks PlayStoreActivity's empty state and how a promo list response fills it. With no list
 * loaded, the apps view is hidden and the empty view shown. The test then feeds
 * AppListResponseListener a JSON body directly, without a network request. Of the three entries,
 * the one with the app's own package is dropped, leaving two in the static PromoData.apps, the
 * list adapter and the pager, whose first page's install button opens that entry's app_link.
 */
package solmedor.story.reels.video.downloader.facebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import promo.AppListResponseListener;
import promo.PromoData;
import solmedor.story.reels.video.downloader.More_App.PlayStoreActivity;
import solmedor.story.reels.video.downloader.R;

/** The hidden list URL leaves the empty screen; a list answer fills the pager and the list. */
@RunWith(RobolectricTestRunner.class)
public class PlayStoreTest {
    @Before
    public void setUp() {
        // PromoData.apps is static, so entries from an earlier test would inflate the counts
        // below.
        PromoData.apps.clear();
    }

    @Test
    public void hiddenUrlShowsEmptyScreen_thenAListFillsPagerAndList() {
        PlayStoreActivity store = Robolectric.buildActivity(PlayStoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, store.appsView.getVisibility());
        assertEquals(View.VISIBLE, store.findViewById(R.id.apps_empty).getVisibility());

        // The answer the code reads, as the Volley request would deliver it; this app is skipped.
        new AppListResponseListener(store, store).onResponse("{\"data\":["
                + app(store.getPackageName(), "Self") + "," + app("com.example.one", "One") + "," + app("com.example.two", "Two") + "]}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, store.appsView.getVisibility());
        assertEquals(2, PromoData.apps.size());
        assertEquals(2, store.appsList.getAdapter().getItemCount());
        // The pager shows the first kept entry, "One", because "Self" was skipped.
        assertEquals("One", ((TextView) store.pager.findViewById(R.id.txt_title)).getText().toString());

        store.pager.findViewById(R.id.txt_install).performClick();
        Intent market = shadowOf(store).getNextStartedActivity();
        assertEquals("market://details?id=com.example.one", market.getDataString());
    }

    private static String app(String pkg, String title) {
        return "{\"package_name\":\"" + pkg + "\",\"app_link\":\"market://details?id=" + pkg + "\",\"native_banner\":\"\","
                + "\"native_icon\":\"\",\"native_title\":\"" + title + "\",\"native_desc\":\"About " + title + "\"}";
    }
}
