/*
 * Golden egg limits are read by Gson as three strings and exposed as TimeConfig numbers.
 * retryCount picks a new random value each time it is read, timeoutSeconds falls back to 3 on a
 * missing or bad limit, and delayMillis is always zero. equals and hashCode compare and hash the
 * same three strings, which keeps them consistent with each other.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.ByteStringDecoder
import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 *金蛋配置
 */
class GoldenEggConfig : BaseConfig(),TimeConfig {
    // 最小值
    @SerializedName("goldenEgg_min")
    private var minKey: String? = null

    // 限制值
    @SerializedName("goldenEgg_limit")
    private var limitKey: String? = null

    // 最大值
    @SerializedName("goldenEgg_max")
    private var maxKey: String? = null

    // 在最小值与最大值之间随机取值
    override val retryCount: Int get() {
        // With no keys the range is 20..30; min "25" with max "22" is clamped to 22..22, so the
        // result is 22.
        val maxValue = maxKey?.toIntOrNull() ?: 30  // 默认30
        val minValue = minKey?.toIntOrNull() ?: 20  // 默认20
        return (minValue.coerceAtMost(maxValue)..maxValue).random()
    }

    override val delayMillis: Long get() = 0L
    // 解析限制值
    override val timeoutSeconds: Int get() {
        // A non-numeric limit such as "3s" also yields the default, because toIntOrNull returns
        // null for it.
        return limitKey?.toIntOrNull() ?: 3  // 默认3
    }

    // 静态嵌套类
    class Holder

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 129) +
                maxKey + ByteStringDecoder.decode(byteArrayOf(), 203) + minKey +
                ByteStringDecoder.decode(byteArrayOf(), 134) + limitKey +
                ByteStringDecoder.decode(byteArrayOf(), 58)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoldenEggConfig) return false

        // 比较所有相关字段
        if (
            this.maxKey != other.maxKey ||
            this.minKey != other.minKey ||
            this.limitKey != other.limitKey
        ) {
            return false

        }

        return true
    }

    /**
     * The fields are hashed in the same order equals checks them, with each null field counting as
     * 0.
     */
    override fun hashCode(): Int {
        var result = maxKey?.hashCode() ?: 0
        result = 31 * result + (minKey?.hashCode() ?: 0)
        result = 31 * result + (limitKey?.hashCode() ?: 0)
        return result
    }
}
