// Stand-in for the Facebook SDK's app-events logger (AppEventsLogger, not served), under the
// obfuscated name the code calls: d(name, params) logs an app event (here to logcat).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class p_2 {
    public final String packageName;

    public p_2(Context context, String applicationId) {
        this.packageName = context.getPackageName();
    }

    public void d(String eventName, Bundle parameters) {
        Log.d("AppEvents", packageName + ": " + eventName + (parameters == null ? "" : " " + parameters));
    }
}
