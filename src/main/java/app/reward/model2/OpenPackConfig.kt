/*
 * Holds pack-opening settings that Gson reads in as three strings, and parses them into TimeConfig
 * values. retryCount defaults to a random value from 20 to 30, and timeoutSeconds defaults to 6.
 * delayMillis reads no field and is always 0. retryCount is drawn again on each read. equals and
 * hashCode compare the raw strings, not the parsed numbers.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlin.random.Random
import com.google.gson.annotations.SerializedName

class OpenPackConfig : BaseConfig(), TimeConfig {
    
    @SerializedName("openPack_max") private var packMax: String? = null
    @SerializedName("openPack_min") private var packMin: String? = null
    @SerializedName("openPack_limit") private var packLimit: String? = null
    
    // 在 [min, max] 闭区间内随机取值
    override val retryCount: Int get() {
        val max = packMax?.toIntOrNull() ?: 30
        val min = packMin?.toIntOrNull() ?: 20
        // A min above max is clamped to max, so min 50 with max 30 yields 30 every time.
        return (min.coerceAtMost(max)..max).random(Random)
    }
    
    override val timeoutSeconds: Int get() = packLimit?.toIntOrNull() ?: 6
    override val delayMillis: Long get() = 0
    
    override fun toString(): String = StringDecoder.decryptString(byteArrayOf(), 40) + packMax +
            StringDecoder2.decryptString(byteArrayOf(), 189) + packMin +
            StringDecoder2.decryptString(byteArrayOf(), 179) + packLimit +
            StringDecoder2.decryptString(byteArrayOf(), 112)
    
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is OpenPackConfig -> false
        else -> packMax == other.packMax && packMin == other.packMin && packLimit == other.packLimit
    }
    
    override fun hashCode(): Int {
        var result = packMax?.hashCode() ?: 0
        result = 31 * result + (packMin?.hashCode() ?: 0)
        result = 31 * result + (packLimit?.hashCode() ?: 0)
        return result
    }
}
