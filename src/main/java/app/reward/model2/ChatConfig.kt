/*
 * Chat limits are read by Gson as three strings and turned into TimeConfig numbers. retryCount
 * draws a fresh random count on every read, timeoutSeconds parses the limit with a fallback, and
 * delayMillis is fixed at zero. equals and hashCode both use only the three raw strings, so they
 * stay consistent and take no BaseConfig state into account.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.ByteStringDecoder
import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 *聊天配置
 */
class ChatConfig : BaseConfig(),TimeConfig
{

    // 最大值
    @SerializedName("chat_max")
    private var maxKey: String? = null

    // 最小值
    @SerializedName("chat_min")
    private var minKey: String? = null

    // 限制值
    @SerializedName("chat_limit")
    private var limitKey: String? = null

    // 在最小值与最大值之间随机取值
    override val retryCount: Int get() {
        // Missing or non-numeric keys fall back to the defaults, and a min above max is clamped:
        // for example, min "60" and max "40" give the range 40..40, so the result is 40.
        val maxValue = maxKey?.toIntOrNull() ?: 50  // 默认50次
        val minValue = minKey?.toIntOrNull() ?: 30 // 默认30次
        return (minValue.coerceAtMost(maxValue)..maxValue).random()
    }

    // 解析限制值，默认10
    override val timeoutSeconds: Int get() {
        return limitKey?.toIntOrNull() ?: 10
    }

    override val delayMillis: Long get() =0L

    // 静态嵌套类
    class Holder

    // The raw keys are joined as stored, so a null key appears as the text "null".
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 58) +
                maxKey + StringDecoder.decode(byteArrayOf(), 123) + minKey +
                ByteStringDecoder.decode(byteArrayOf(), 219) + limitKey +
                StringDecoder.decode(byteArrayOf(), 10)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatConfig) return false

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
