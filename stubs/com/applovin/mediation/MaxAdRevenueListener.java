// Stand-in for AppLovin MAX (not served): revenue callback; never called, since nothing fills.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
