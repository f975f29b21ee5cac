package app.memory

import android.app.ActivityManager
import android.content.Context
import app.core.ContextHolder
import app.errors.ErrorLogger

object MemoryCleanupTask : Runnable {
    override fun run() {
        // Nothing runs once cleanup has been disabled for MemoryCleaner.
        if (!ErrorLogger.isDisabled(MemoryCleaner::class.java)) {
            try {
                val am = ContextHolder.getContext()
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                MemoryCleaner.inspect(am)
            } catch (e: Exception) {
            } catch (t: Throwable) {
                // Exception subclasses are caught first and dropped silently, so only other
                // Throwables, such as Errors, get reported.
                ErrorLogger.report(t, MemoryCleaner::class.java)
            }
        }
    }
}
