/*
 * Checks whether a file name equals the prefix, then today's date in the decoded pattern using the
 * default locale and current clock, then the suffix.
 */
package app.console.props

import app.logging.LogFileNames
import app.util.crypto2.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object LogDateMatcher {
    fun matchesDateStamp(name: String): Boolean {
        val stamp = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 38),
            Locale.getDefault()
        ).format(Date())
        val naming = LogFileNames
        return name == naming.prefix + stamp + naming.suffix
    }
}
