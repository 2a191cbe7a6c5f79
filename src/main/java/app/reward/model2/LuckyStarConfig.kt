/*
 * Parses lucky-star settings kept as strings under "luckyStar_min", "luckyStar_max" and
 * "luckyStar_limit" and hands them out as TimeConfig values. retryCount picks a random value
 * within the bounds on each read, timeoutSeconds is the parsed limit, and delayMillis is always 0.
 * Unset or non-numeric keys fall back to defaults instead of throwing.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.TextDecoder
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

class LuckyStarConfig : BaseConfig(), TimeConfig {
    @SerializedName("luckyStar_min")
    private var luckyMin: String? = null
    
    @SerializedName("luckyStar_limit")
    private var luckyLimit: String? = null
    
    @SerializedName("luckyStar_max")
    private var luckyMax: String? = null
    
    // Random value between the configured minimum and maximum (inclusive)
    override val retryCount: Int get() {
        val max = luckyMax?.toIntOrNull() ?: 40
        val min = luckyMin?.toIntOrNull() ?: 30
        // With only max "25" set, min defaults to 30 and is clamped to 25, so the result is always
        // 25; with neither bound set the range is 30..40.
        return (min.coerceAtMost(max)..max).random(Random)
    }
    
    override val timeoutSeconds: Int get() {
        // Missing or non-integer limit yields 3.
        return luckyLimit?.toIntOrNull() ?: 3
    }
    
    override val delayMillis: Long get() {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyStarConfig) return false
        // Compares the stored strings rather than parsed numbers, so a random retryCount does not
        // affect equality.
        return luckyMax == other.luckyMax && luckyMin == other.luckyMin && luckyLimit == other.luckyLimit
    }
    
    override fun hashCode(): Int {
        var result = luckyMax?.hashCode() ?: 0
        result = result * 31 + (luckyMin?.hashCode() ?: 0)
        result = result * 31 + (luckyLimit?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return TextDecoder.decodeText(byteArrayOf(), 214) + luckyMax +
            StringDecoder.decryptString(byteArrayOf(), 140) + luckyMin +
            StringDecoder.decryptString(byteArrayOf(), 122) + luckyLimit +
            TextDecoder.decodeText(byteArrayOf(), 154)
    }
}
