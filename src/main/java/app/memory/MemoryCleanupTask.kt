/*
 * Singleton Runnable that gets the system ActivityManager through the Facebook SDK's application
 * context and passes it to ANRDetector.checkProcessError, with the crash shield wrapped around the
 * call.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object MemoryCleanupTask : Runnable {
    override fun run() {
        // Nothing runs once the crash shield has blocked ANRDetector.
        if (!CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
            try {
                val am = FacebookSdk.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                ANRDetector.checkProcessError(am)
            } catch (e: Exception) {
            } catch (t: Throwable) {
                // Exceptions are already swallowed by the catch above, so only other Throwables,
                // such as Errors, are reported to the shield.
                CrashShieldHandler.handleThrowable(t, ANRDetector::class.java)
            }
        }
    }
}
