/*
 * Maps a millisecond timestamp to a label made of the prefix, the threshold seconds (or a decoded
 * word when it is -1), and one of two decoded texts.
 */
package app.console.props

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

internal class TimeAgoFormatter(private val thresholdSeconds: Long, private val prefix: String) :
    Function<Long, String> {
    override fun apply(timestamp: Long): String {
        var timeDiff = StringDecoder2.decode(byteArrayOf(), 203)
        if (thresholdSeconds > 0) {
            val currentTime = System.currentTimeMillis()
            // The second text applies only for a positive threshold when the timestamp is within
            // that many seconds of now, in either direction. Division truncates: with threshold
            // 60, a gap of 59 999 ms gives 59, which is below 60.
            if (abs(currentTime - timestamp) / 1000L < thresholdSeconds) {
                timeDiff = StringDecoder2.decode(byteArrayOf(), 169)
            }
        }
        val secondsText = if (thresholdSeconds == -1L) StringDecoder2.decode(byteArrayOf(), 59) else thresholdSeconds.toString()
        return "$prefix${StringDecoder.decode(byteArrayOf(), 221)}$secondsText${StringDecoder2.decode(byteArrayOf(), 18)}$timeDiff"
    }
}
