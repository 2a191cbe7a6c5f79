/*
 * Holds the turntable_ settings that Gson fills from JSON, with retry count, timeout and delay
 * derived on each read as TimeConfig requires. The min/max strings give a random retry count, and
 * the limit string gives a timeout defaulting to 30. delayMillis is always zero.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

/**
 * 转盘（Turntable）任务配置类
 *
 * 存储转盘任务的重试策略、超时时间等参数。
 * 支持从 JSON 配置中自动填充字段。
 *
 * @property maxDelay 最大延迟基数（从 JSON "turntable_max" 字段读取）
 * @property minDelay 最小延迟基数（从 JSON "turntable_min" 字段读取）
 * @property limit 超时上限（从 JSON "turntable_limit" 字段读取）
 */
class TurntableConfig : BaseConfig(), TimeConfig {
    /**
     * Stored unparsed; every getter below parses again on each read, so a changed field shows on
     * the next read.
     */
    @SerializedName("turntable_max")
    private var maxDelay: String? = null

    @SerializedName("turntable_min")
    private var minDelay: String? = null

    @SerializedName("turntable_limit")
    private var limit: String? = null

    /**
     * 获取重试次数
     *
     * 从配置的最小值和最大值范围内随机选择，添加运行时变化。
     *
     * @return 重试次数（整数）
     */
    override val retryCount: Int
        get() {
            val max = maxDelay?.toIntOrNull() ?: 30
            val min = minDelay?.toIntOrNull() ?: 20
            // With the defaults the range is 20..30 inclusive; with turntable_min 28 and
            // turntable_max 28 it always returns 28.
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

    /**
     * Checks only the three fields declared here and does not call the BaseConfig equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableConfig) return false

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
     * A null field is rendered as the text null between the decoded labels.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 172) + maxDelay +
            StringCipher.decode(byteArrayOf(), 152) + minDelay +
            StringDecoder.decode(byteArrayOf(), 85) + limit +
            StringCipher.decode(byteArrayOf(), 106)
    }

    companion object
}
