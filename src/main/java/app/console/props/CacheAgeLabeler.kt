/*
 * Builds a label for a cached timestamp from the source, the configured maximum age and a
 * connector that depends on whether the timestamp is still within that age.
 */
package app.console.props

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class CacheAgeLabeler(
    private val maxAge: Long,
    private val source: String,
) : Function<Long, String> {

    override fun apply(timestamp: Long): String {
        // The age is counted in whole seconds on either side of now, so a future timestamp also
        // counts. For example, maxAge 60 and a timestamp 30 s old give 30 < 60, the first branch.
        // A maxAge of zero or below always takes the second branch.
        val connector = if (maxAge > 0L && abs(System.currentTimeMillis() - timestamp) / 1000L < maxAge) {
            StringDecoder.decode(byteArrayOf(), 149)
        } else {
            StringDecoder2.decode(byteArrayOf(), 192)
        }
        // A maxAge of -1 is shown as decoded text instead of the number.
        val ageVal = if (maxAge != -1L) maxAge.toString() else StringDecoder.decode(byteArrayOf(), 182)
        return source + StringDecoder2.decode(byteArrayOf(), 119) + ageVal + StringDecoder2.decode(byteArrayOf(), 194) + connector
    }
}
