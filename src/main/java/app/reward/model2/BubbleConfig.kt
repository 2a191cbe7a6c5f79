/*
 * Holds the bubble task settings that Gson fills from JSON keys prefixed bubble_, parsing them
 * only when a TimeConfig property is read. retryCount picks a new random value in the min/max
 * range on each read. timeoutSeconds defaults to 10, and delayMillis takes bubble_times as a Long,
 * defaulting to 120.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

/**
 * 气泡（Bubble）任务配置
 *
 * 定义气泡任务的随机重试次数、超时时间、延迟时间
 *
 * @property minDelay 最小重试值（字符串）
 * @property maxDelay 最大重试值（字符串）
 * @property limit 限制值（字符串）
 * @property timeout 延迟值（字符串）
 */
class BubbleConfig : BaseConfig(), TimeConfig {
    @SerializedName("bubble_max")
    private var maxDelay: String? = null

    @SerializedName("bubble_min")
    private var minDelay: String? = null

    /**
     * Backs delayMillis rather than timeoutSeconds; the JSON key is bubble_times.
     */
    @SerializedName("bubble_times")
    private var timeout: String? = null

    @SerializedName("bubble_limit")
    private var limit: String? = null

    /**
     * 计算本次任务的随机重试次数
     *
     * 在 [minDelay, maxDelay] 范围内随机取值，模拟人类操作的随机性
     *
     * @return 重试次数（默认范围 20-30）
     */
    override val retryCount: Int
        get() {
            val max = maxDelay?.toIntOrNull() ?: 30
            val min = minDelay?.toIntOrNull() ?: 20
            // Each read draws again, so two reads can differ; with only bubble_min set to 50, the
            // range is coerced to 30..30.
            return IntRange(min.coerceAtMost(max), max).random(Random.Default)
        }

    /**
     * 获取限制值
     *
     * @return 限制值，未配置时为 10
     */
    override val timeoutSeconds: Int
        get() = limit?.toIntOrNull() ?: 10

    override val delayMillis: Long
        get() = timeout?.toLongOrNull() ?: 120

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleConfig) return false

        if (maxDelay != other.maxDelay) return false
        if (minDelay != other.minDelay) return false
        if (limit != other.limit) return false
        if (timeout != other.timeout) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, using 31 as the multiplier and 0 for
     * null, so equal configs hash alike.
     */
    override fun hashCode(): Int {
        var result = maxDelay?.hashCode() ?: 0
        result = 31 * result + (minDelay?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 26) + maxDelay +
            StringCipher.decode(byteArrayOf(), 201) + minDelay +
            StringCipher.decode(byteArrayOf(), 22) + limit +
            StringCipher.decode(byteArrayOf(), 106) + timeout +
            StringDecoder.decode(byteArrayOf(), 55)
    }

    companion object
}
