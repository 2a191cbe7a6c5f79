/*
 * One call per logged line. Each implementation decides where the line goes, and tr may be null.
 */
package app.base.log.core.target

/** Where a log line goes: priority as in android.util.Log, tag, message and an optional error. */
interface LogTarget {
    fun log(priority: Int, tag: String, message: String, tr: Throwable?)
}
