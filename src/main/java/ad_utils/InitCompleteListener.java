/*
 * Stateless listener for the mobile ads SDK's initialization result; it checks that the status is
 * non-null and keeps nothing from it.
 */
package ad_utils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class InitCompleteListener implements OnInitializationCompleteListener {

    /**
     * Holds no state, so this one instance can be passed to every initialization call.
     */
    public static final InitCompleteListener INSTANCE = new InitCompleteListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Intrinsics.checkNotNullParameter(status, "initializationStatus");

        status.toString();
    }
}
