/*
 * Fixed text placed before and after each log file name's date stamp.
 */
package app.logging

/** Log files are named prefix + date stamp + suffix. */
object LogFileNames {
    const val prefix: String = "app_"
    const val suffix: String = ".xlog"
}
