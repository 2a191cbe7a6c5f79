/*
 * Holds bonus settings that Gson reads in as strings, and exposes them as numeric TimeConfig
 * values. Any field that is missing or not a valid number falls back to a fixed default.
 * retryCount draws a new random value on every read, so two reads can differ. equals and hashCode
 * compare the four raw strings, so "05" and "5" count as different configs even though both parse
 * to 5.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlin.random.Random
import com.google.gson.annotations.SerializedName

class BonusConfig : BaseConfig(), TimeConfig {
    
    @SerializedName("bonus_max") private var bonusMax: String? = null
    @SerializedName("bonus_min") private var bonusMin: String? = null
    @SerializedName("bonus_limit") private var bonusLimit: String? = null
    @SerializedName("bonus_times") private var bonusTimes: String? = null
    
    // 在 [min, max] 闭区间内随机取值
    override val retryCount: Int get() {
        val max = bonusMax?.toIntOrNull() ?: 30
        val min = bonusMin?.toIntOrNull() ?: 20
        // A min above max is clamped down to max, so min 40 with max 30 gives the range 30..30 and
        // always returns 30. With both defaults the result lies between 20 and 30 inclusive.
        return (min.coerceAtMost(max)..max).random(Random)
    }
    
    /**
     * A value such as "abc" or "1.5" fails toIntOrNull and yields 10, the same as a missing field.
     */
    override val timeoutSeconds: Int get() = bonusLimit?.toIntOrNull() ?: 10
    override val delayMillis: Long get() = bonusTimes?.toLongOrNull() ?: 600
    
    override fun toString(): String = StringDecoder2.decryptString(byteArrayOf(), 110) + bonusMax +
            StringDecoder2.decryptString(byteArrayOf(), 81) + bonusMin +
            StringDecoder2.decryptString(byteArrayOf(), 28) + bonusLimit +
            StringDecoder.decryptString(byteArrayOf(), 162) + bonusTimes +
            StringDecoder.decryptString(byteArrayOf(), 160)
    
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BonusConfig -> false
        else -> bonusMax == other.bonusMax && bonusMin == other.bonusMin &&
                bonusLimit == other.bonusLimit && bonusTimes == other.bonusTimes
    }
    
    override fun hashCode(): Int {
        var result = bonusMax?.hashCode() ?: 0
        result = 31 * result + (bonusMin?.hashCode() ?: 0)
        result = 31 * result + (bonusLimit?.hashCode() ?: 0)
        result = 31 * result + (bonusTimes?.hashCode() ?: 0)
        return result
    }
}
