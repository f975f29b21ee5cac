package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ad_utils.AdHelper;
import ad_utils.AdLoadListener;
import solmedor.story.reels.video.downloader.R;

/**
 * The interstitial gate and the native/banner slots with the never-fill ad
 * stand-ins, for every network code the config can send.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHelperGateTest {
    /**
     * The network codes the tests loop over; each loop pass assigns one to AdHelper.adNetwork.
     */
    private static final String[] NETWORKS = {"f", "g", "a", "adx", "o_f", "o_g", "o_a", "o_adx"};
    private AppCompatActivity host;

    @Before
    public void setUp() {
        AdHelper.interstitialEnabled = true;
        AdHelper.adsSwitch = "on";
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the activity is created with AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
    }

    @Test
    public void everyChainEndsInTheGatedAction() {
        for (String network : NETWORKS) {
            AdHelper.adNetwork = network;
            // A counter at the interval makes the gate due, so it shows the loading dialog instead
            // of running the action at once.
            AdHelper.interstitialCounter = AdHelper.interstitialInterval;
            boolean[] ran = {false};
            AdHelper.showAd(host, () -> ran[0] = true);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(network, loading.isShowing());
            assertFalse(network, ran[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(network, ran[0]);
            assertFalse(network, loading.isShowing());
            // Once the chain ends, adShowing is false again, so the next network in the loop
            // starts clean.
            assertFalse(network, AdHelper.adShowing);
        }
    }

    @Test
    public void belowTheIntervalOrOfflineTheActionRunsAtOnce() {
        // A counter of 0 is below the interval, so the action runs synchronously inside
        // showInterstitial.
        AdHelper.interstitialCounter = 0;
        boolean[] ran = {false};
        AdHelper.showInterstitial(host, () -> ran[0] = true);
        assertTrue(ran[0]);
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline; the action then runs at once
        // and the counter keeps its value of 10.
        shadowOf(cm).setActiveNetworkInfo(null);
        AdHelper.interstitialCounter = 10;
        ran[0] = false;
        AdHelper.showInterstitial(host, () -> ran[0] = true);
        assertTrue(ran[0]);
        assertEquals(10, AdHelper.interstitialCounter);
    }

    @Test
    public void interstitialLoadedWhileNotStartedStillRunsTheAction() {
        // ProcessLifecycleOwner is never STARTED here, so the loaded ad is not shown.
        Dialog loading = new Dialog(host);
        loading.show();
        AdHelper.adShowing = true;
        boolean[] ran = {false};
        // Calls the load listener directly, as if the interstitial had loaded; the ad is not
        // shown, yet the listener dismisses the dialog, clears adShowing and runs the action.
        new AdLoadListener(loading, new MaxInterstitialAd("inter", host), () -> ran[0] = true, host).onAdLoaded(null);
        assertTrue(ran[0]);
        assertFalse(loading.isShowing());
        assertFalse(AdHelper.adShowing);
    }

    /**
     * inflate with attach=true returns the parent, not the layout root; lookups still find the
     * layout's views because the parent is new and holds only them.
     */
    private ViewGroup slot(int layout) {
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        return (ViewGroup) host.getLayoutInflater().inflate(layout, parent, true);
    }

    @Test
    public void adSlotsHideWhenNoNetworkFills() {
        for (String network : NETWORKS) {
            AdHelper.adNetwork = network;
            ViewGroup big = slot(R.layout.ad_native_big);
            // The size name selects the big layout; with no fill, the layoutnotremovebig
            // placeholder passed last must end up GONE.
            AdHelper.loadNativeAd(host, big.findViewById(R.id.adContainer), "big",
                    big.findViewById(R.id.relative_native), big.findViewById(R.id.layoutnotremovebig));
            ViewGroup medium = slot(R.layout.ad_native_medium);
            AdHelper.loadNativeAd(host, medium.findViewById(R.id.adContainer), "medium",
                    medium.findViewById(R.id.relative_medium), medium.findViewById(R.id.layoutnotremovemedium));
            ViewGroup banner = slot(R.layout.ad_banner);
            RelativeLayout bannerPlaceholder = banner.findViewById(R.id.relative_banner);
            AdHelper.loadBannerAd(host, banner.findViewById(R.id.adContainer), bannerPlaceholder);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(network, View.GONE, big.findViewById(R.id.layoutnotremovebig).getVisibility());
            assertEquals(network, View.GONE, medium.findViewById(R.id.layoutnotremovemedium).getVisibility());
            assertEquals(network, View.GONE, bannerPlaceholder.getVisibility());
        }
    }
}
