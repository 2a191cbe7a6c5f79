/*
 * Writes tag-and-message pairs to logcat: log writes at info level, logError at error level.
 */
package app.crash

import android.util.Log

/** The app's two-part log lines (a tag and a message) to the Android log. */
object Logger {

    /**
     * The getter is renamed for Java because getInstance would clash with the function below; both
     * return this object.
     */
    val instance: Logger
        @JvmName("sharedInstance") get() = this

    fun getInstance(): Logger = this

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logError(question: String, answer: String) {
        Log.e(question, answer)
    }
}
