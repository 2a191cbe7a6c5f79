package app.network.session

import app.util.crypto2.text.decoding.StringDecoder
import java.text.SimpleDateFormat

/**
 * Formats [timestampMillis] using the given [pattern].
 *
 * @return formatted date string, or a fallback string if the input is null or 0 or formatting fails
 */
fun formatDate(timestampMillis: Long?, pattern: String): String {
    if (timestampMillis == null || timestampMillis == 0L) {
        return StringDecoder.decryptString(byteArrayOf(), 198)
    }
    return try {
        SimpleDateFormat(pattern).format(timestampMillis)
    } catch (e: Exception) {
        StringDecoder.decryptString(byteArrayOf(), 184)
    }
}
