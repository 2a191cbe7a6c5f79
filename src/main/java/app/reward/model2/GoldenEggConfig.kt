package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.ByteStringDecoder
import app.util.crypto2.StringDecoder
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 *金蛋配置
 */
class GoldenEggConfig : AppLogger(),TimeConfig {
    // 最小值
    @O0O0O0O("goldenEgg_min")
    private var minKey: String? = null

    // 限制值
    @O0O0O0O("goldenEgg_limit")
    private var limitKey: String? = null

    // 最大值
    @O0O0O0O("goldenEgg_max")
    private var maxKey: String? = null

    // 在最小值与最大值之间随机取值
    override fun getRetryCount(): Int {
        val maxValue = maxKey?.toIntOrNull() ?: 30  // 默认30
        val minValue = minKey?.toIntOrNull() ?: 20  // 默认20
        return (minValue..maxValue).random()
    }

    override fun getDelayMillis(): Long = 0L
    // 解析限制值
    override fun getTimeoutSeconds(): Int {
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

    override fun hashCode(): Int {
        var result = maxKey?.hashCode() ?: 0
        result = 31 * result + (minKey?.hashCode() ?: 0)
        result = 31 * result + (limitKey?.hashCode() ?: 0)
        return result
    }
}
