// Stand-in for Google Mobile Ads (not served): the initialisation status (no adapters).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
