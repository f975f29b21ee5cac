// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler, not served), under the name
// the code calls: an object whose call once threw is blocked from then on.
package errors;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ErrorLogger {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ErrorLogger() {
    }

    public static boolean isBlocked(Object o) {
        return crashed.contains(o);
    }

    public static void report(Throwable t, Object o) {
        crashed.add(o);
        Log.w("CrashShield", "blocked after: " + t);
    }
}
