package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlin.random.Random
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class OpenPackConfig : BaseConfig(), TimeConfig {
    
    @O0O0O0O("openPack_max") private var packMax: String? = null
    @O0O0O0O("openPack_min") private var packMin: String? = null
    @O0O0O0O("openPack_limit") private var packLimit: String? = null
    
    // 在 [min, max] 闭区间内随机取值
    override fun getRetryCount(): Int {
        val max = packMax?.toIntOrNull() ?: 30
        val min = packMin?.toIntOrNull() ?: 20
        return (min..max).random(Random)
    }
    
    override fun getTimeoutSeconds(): Int = packLimit?.toIntOrNull() ?: 6
    override fun getDelayMillis(): Long = 0
    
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
