/*
 * Maps the news_* JSON strings to TimeConfig values on each read: times feeds retryCount, limit
 * feeds timeoutSeconds and duration feeds delayMillis. A null string and a non-numeric string are
 * treated alike, and each falls back to its own default. equals and hashCode compare only the
 * three raw strings, so configs with different text but the same parsed numbers are not equal.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class NewsConfig : BaseConfig(), TimeConfig {
    @JsonField("news_times")
    private var times: String? = null

    @JsonField("news_duration")
    private var duration: String? = null

    @JsonField("news_limit")
    private var limit: String? = null

    /**
     * Example: times "abc" and times null both give 10.
     */
    override val retryCount: Int get() = (if (times != null) times!!.toIntOrNull() else 10) ?: 10

    override val timeoutSeconds: Int get() = (if (limit != null) limit!!.toIntOrNull() else 400) ?: 400

    override val delayMillis: Long get() = (if (duration != null) duration!!.toLongOrNull() else 15) ?: 15

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsConfig) return false
        if (times != other.times) return false
        if (duration != other.duration) return false
        if (limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = times?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        StringDecoder.decode(
            byteArrayOf(),
            0x1f,
        ) + times + StringDecoder2.decode(
            byteArrayOf(),
            0xa5,
        ) + duration + StringDecoder.decode(
            byteArrayOf(),
            0xb0,
        ) + limit + StringDecoder.decode(
            byteArrayOf(),
            0xde,
        )

    companion object
}
