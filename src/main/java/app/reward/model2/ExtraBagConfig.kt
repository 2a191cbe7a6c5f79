/*
 * Reads extra-bag bounds that Gson stores as strings under "extraBag_min", "extraBag_max" and
 * "extraBag_limit", and serves them through TimeConfig. retryCount draws a fresh random number on
 * each read, so two consecutive reads can differ. timeoutSeconds is the parsed limit and
 * delayMillis is fixed at 0. Equality and hashing use the raw strings.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.TextDecoder
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

class ExtraBagConfig : BaseConfig(), TimeConfig {
    @SerializedName("extraBag_min")
    private var bagMin: String? = null
    
    @SerializedName("extraBag_limit")
    private var bagLimit: String? = null
    
    @SerializedName("extraBag_max")
    private var bagMax: String? = null
    
    // Random value between the configured minimum and maximum (inclusive)
    override val retryCount: Int get() {
        val max = bagMax?.toIntOrNull() ?: 30
        val min = bagMin?.toIntOrNull() ?: 20
        // A min above max is lowered to max, so the range is never empty: min "50" with max "30"
        // gives 30..30 and always returns 30, while the defaults give a value in 20..30.
        return (min.coerceAtMost(max)..max).random(Random)
    }
    
    override val timeoutSeconds: Int get() {
        // Falls back to 10 when the limit is missing or not an integer.
        return bagLimit?.toIntOrNull() ?: 10
    }
    
    override val delayMillis: Long get() {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraBagConfig) return false
        return bagMax == other.bagMax && bagMin == other.bagMin && bagLimit == other.bagLimit
    }
    
    override fun hashCode(): Int {
        var result = bagMax?.hashCode() ?: 0
        result = result * 31 + (bagMin?.hashCode() ?: 0)
        result = result * 31 + (bagLimit?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return TextDecoder.decodeText(byteArrayOf(), 157) + bagMax +
            StringDecoder.decryptString(byteArrayOf(), 165) + bagMin +
            StringDecoder.decryptString(byteArrayOf(), 195) + bagLimit +
            StringDecoder.decryptString(byteArrayOf(), 135)
    }
}
