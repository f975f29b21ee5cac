// Stand-in for AppLovin MAX (not served): a loaded ad (never produced).
package com.applovin.mediation;

public interface MaxAd {
}
