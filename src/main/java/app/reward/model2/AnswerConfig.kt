/*
 * Holds the answer task settings that Gson fills from JSON keys prefixed answer_. They are kept as
 * raw strings and parsed only when a TimeConfig property is read. retryCount draws a fresh random
 * number from the min/max pair on each read, timeoutSeconds parses the limit, and delayMillis is
 * fixed at zero. equals, hashCode and toString cover all five string fields.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

/**
 * 答题（Answer）任务配置
 *
 * 定义答题任务的随机重试次数、超时时间、额外随机范围
 *
 * @property minDelay 最小重试值（字符串）
 * @property maxDelay 最大重试值（字符串）
 * @property limit 限制值（字符串）
 * @property extraMaxDelay 额外随机最大值（字符串）
 * @property extraMinDelay 额外随机最小值（字符串）
 */
class AnswerConfig : BaseConfig(), TimeConfig {

    /**
     * Values stay as strings, so a missing key, null, or any text that toIntOrNull rejects, such
     * as "25.0" or " 25", falls back to the defaults in retryCount.
     */
    @SerializedName("answer_max")
    private var maxDelay: String? = null

    @SerializedName("answer_min")
    private var minDelay: String? = null

    @SerializedName("answer_limit")
    private var limit: String? = null

    @SerializedName("answer_extra_max")
    private var extraMaxDelay: String? = null

    @SerializedName("answer_extra_min")
    private var extraMinDelay: String? = null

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
            // coerceAtMost keeps the range from being empty when min exceeds max: min 40 and max
            // 25 give 25..25, so 25. Both ends are inclusive, so the defaults give one of 11
            // values.
            return IntRange(min.coerceAtMost(max), max).random(Random.Default)
        }

    /**
     * 获取答题任务的超时时间
     *
     * @return 超时时间（秒）
     */
    override val timeoutSeconds: Int
        get() = limit?.toIntOrNull() ?: 30

    /**
     * Compares the raw strings, so "30" and "030" are unequal even though both parse to 30.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerConfig) return false

        if (maxDelay != other.maxDelay) return false
        if (minDelay != other.minDelay) return false
        if (limit != other.limit) return false
        if (extraMaxDelay != other.extraMaxDelay) return false
        if (extraMinDelay != other.extraMinDelay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxDelay?.hashCode() ?: 0
        result = 31 * result + (minDelay?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (extraMaxDelay?.hashCode() ?: 0)
        result = 31 * result + (extraMinDelay?.hashCode() ?: 0)
        return result
    }

    override val delayMillis: Long
        get() = 0L

    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 47) + maxDelay +
            StringDecoder.decode(byteArrayOf(), 141) + minDelay +
            StringCipher.decode(byteArrayOf(), 229) + limit +
            StringCipher.decode(byteArrayOf(), 136) + extraMaxDelay +
            StringDecoder.decode(byteArrayOf(), 79) + extraMinDelay +
            StringCipher.decode(byteArrayOf(), 12)
    }

    companion object
}
