/*
 * Holds four optional integer settings on top of Timestamp, with a toString that joins decoded
 * labels and the min, max, step and default values in that order; null fields print as "null".
 */
package app.settings.model

import app.store.json.Timestamp
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

data class NumericSettings(
    var minValue: Int? = null,
    var maxValue: Int? = null,
    var stepValue: Int? = null,
    var defaultValue: Int? = null
): Timestamp() {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 78) + minValue +
            StringDecoder2.decode(byteArrayOf(), 191) + maxValue +
            StringDecoder2.decode(byteArrayOf(), 160) + stepValue +
            StringDecoder.decode(byteArrayOf(), 17) + defaultValue +
            StringDecoder2.decode(byteArrayOf(), 62)
    }
}
