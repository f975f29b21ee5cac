package ads;

import com.ironsource.sdk.g.c_2;
import com.ironsource.sdk.g.d_2;

import java.util.Map;

public final class InterstitialLoadTask implements Runnable {
    public com.ironsource.sdk.d.b_2 adManager;
    public com.ironsource.sdk.b_2 adConfig;
    public Map params;

    /**
     * Looks up the interstitial ad unit for the config and passes it with the params to the ad manager.
     */
    public InterstitialLoadTask(com.ironsource.sdk.d.b_2 adManager, com.ironsource.sdk.b_2 adConfig, Map map) {
        this.adManager = adManager;
        this.adConfig = adConfig;
        this.params = map;
    }

    @Override
    public final void run() {
        // When this lookup yields null the task does nothing, and params are never handed to the
        // manager.
        c_2 interstitialAdUnit =
                adManager.e.a(d_2.e_2.Interstitial, adConfig.b);

        if (interstitialAdUnit != null) {
            // The manager is passed to its own field's method as the listener argument, cast to
            // com.ironsource.sdk.j.a.c_2.
            com.ironsource.sdk.d.b_2 adManager = this.adManager;
            adManager.a.a(interstitialAdUnit, params, (com.ironsource.sdk.j.a.c_2) adManager);
        }
    }
}
