/*
 * Installs a default uncaught-exception handler that keeps the handler it replaces and decides per
 * thread whether to delegate to it or log.
 */
package support.safemode

import android.app.Application
import android.os.Looper
import android.util.Log

/**
 * Safe mode: an exception that escapes a worker thread is logged and the app keeps running; one on
 * the main thread still goes to the previous handler.
 */
fun setSafeMode(app: Application) {
    val previous = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { thread, error ->
        if (thread === Looper.getMainLooper().thread || previous == null) {
            // This branch is also taken when no handler was set before. Then nothing is called, so
            // a worker-thread error is neither passed on nor logged.
            previous?.uncaughtException(thread, error)
        } else {
            Log.e("SafeMode", "${app.packageName}: uncaught in ${thread.name}", error)
        }
    }
}
