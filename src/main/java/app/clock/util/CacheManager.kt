/*
 * The flag file's presence alone is the setting, checked on disk at every call.
 */
package app.clock.util

import app.lifecycle.scope.ApplicationHolder
import java.io.File

/** The debug switch of the console, kept as a flag file in the app's files folder. */
object CacheManager {
    private val flag: File get() = File(ApplicationHolder.getContext().filesDir, "debug.flag")

    fun isDebugEnabled(): Boolean = flag.exists()

    fun writeDebugFile(enabled: Boolean) {
        // Creating an existing file or deleting a missing one changes nothing; both results are
        // ignored.
        if (enabled) flag.createNewFile() else flag.delete()
    }
}
