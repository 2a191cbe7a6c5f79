/*
 * Holds the log folder chosen by init, which stays null until init runs.
 */
package app.logger

import android.content.Context
import java.io.File

/** Prepares the log output: the folder the log files go to. */
object CatonPopupScenes {
    @Volatile
    var logDir: File? = null
        private set

    @JvmStatic
    fun init(context: Context, logPath: String, debug: Boolean) {
        // An empty path falls back to the app's files folder plus /log; mkdirs creates any missing
        // folders.
        logDir = File(logPath.ifEmpty { context.filesDir.path + "/log" }).apply { mkdirs() }
    }
}
