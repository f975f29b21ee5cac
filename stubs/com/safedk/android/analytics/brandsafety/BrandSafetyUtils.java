// Stand-in for SafeDK (not served): the ad-click report hook; with no SafeDK service there is nothing to report to.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackageName) {
    }
}
