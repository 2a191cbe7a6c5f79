/*
 * Holds three ggl_ settings that Gson maps from JSON into strings, turning them into TimeConfig
 * values on demand. These are a random retry count from the min/max pair, a timeout from the
 * limit, and a constant zero delay. equals and hashCode use the same three fields.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

/**
 * ggl 任务配置类
 *
 * 存储重试次数范围（maxDelay、minDelay）和超时时间（limit）等参数。
 * 继承 BaseConfig 并实现 TimeConfig 接口，提供默认值和从 JSON 解析字段的能力。
 *
 * 核心方法:
 * - `retryCount`: 在 [minDelay, maxDelay]（默认 20-30）范围内随机取重试次数
 * - `timeoutSeconds`: 从配置中解析超时时间（默认 30 秒）
 */
class GglConfig : BaseConfig(), TimeConfig {
    @SerializedName("ggl_max")
    private var maxDelay: String? = null

    @SerializedName("ggl_min")
    private var minDelay: String? = null

    @SerializedName("ggl_limit")
    private var limit: String? = null

    /**
     * 获取重试次数
     *
     * @return 重试次数
     */
    override val retryCount: Int
        get() {
            val max = maxDelay?.toIntOrNull() ?: 30
            val min = minDelay?.toIntOrNull() ?: 20
            // If ggl_max is 5 and ggl_min is absent, min falls back to 20, is capped to 5, and the
            // result is always 5.
            return IntRange(min.coerceAtMost(max), max).random(Random.Default)
        }

    /**
     * 获取超时时间
     *
     * 从配置中解析超时时间，若未配置则使用默认值 30 秒。
     *
     * @return 超时时间（秒）
     */
    override val timeoutSeconds: Int
        get() = limit?.toIntOrNull() ?: 30

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GglConfig) return false

        if (maxDelay != other.maxDelay) return false
        if (minDelay != other.minDelay) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxDelay?.hashCode() ?: 0
        result = 31 * result + (minDelay?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override val delayMillis: Long
        get() = 0

    /**
     * Joins decoded label strings with the three raw field values in declaration order; a null
     * field appears as the text null.
     */
    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 165) + maxDelay +
            StringCipher.decode(byteArrayOf(), 253) + minDelay +
            StringDecoder.decode(byteArrayOf(), 102) + limit +
            StringDecoder.decode(byteArrayOf(), 74)
    }

    companion object
}
