/*
 * Formats seconds as zero-padded minutes and seconds, formats a float with a caller-given digit
 * count, and converts dp to px; the shorter-named methods and the Float extension forward to
 * these.
 */
package app.dialog.ui

import android.content.res.Resources
import app.util.crypto2.core.text.StringDecoder
import kotlin.math.roundToInt

object FormatUtils {

    /**
     * 将秒数转换为 mm:ss 格式的字符串表示形式。
     */
    fun formatDuration(seconds: Long): String {
        val minutes = seconds / 60
        // Minutes never wrap into hours: 3725 gives 62 minutes and 5 seconds, so the result is
        // "62:05".
        val minuteText = minutes.let {
            if (it >= 10) "$it"
            else "0${it}"
        }
        val secondText = (seconds % 60).let {
            if (it >= 10) "$it"
            else "0${it}"
        }
        return "$minuteText:$secondText"
    }

    /**
     * 将给定整数拼接到格式串后，用其格式化浮点值。
     */
    fun formatFloat(value: Float, digits: Int): String {
        // The digits value is appended as text to a decoded prefix to build the format pattern.
        return String.format(StringDecoder.decode(byteArrayOf(), 148) + "$digits", value)
    }

    /**
     * 将像素大小从密度独立的像素（dp）转换为以像素为单位的像素（px）。
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun format(value: Float, digits: Int): String = formatFloat(value, digits)

    fun formatSeconds(seconds: Long): String = formatDuration(seconds)
}

fun Float.formatFloat(digits: Int): String = FormatUtils.formatFloat(this, digits)
