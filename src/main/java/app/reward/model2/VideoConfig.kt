/*
 * Maps the video_* JSON strings to TimeConfig values on each read: times to retryCount, limit to
 * timeoutSeconds and duration to delayMillis. A null or non-numeric string falls back to a fixed
 * default. The duration default is 30, where NewsConfig uses 15. Equality and hashing use the
 * three raw strings, starting with duration.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class VideoConfig : BaseConfig(), TimeConfig {
    @JsonField("video_times")
    private var times: String? = null

    @JsonField("video_limit")
    private var limit: String? = null

    @JsonField("video_duration")
    private var duration: String? = null

    override val retryCount: Int get() = (if (times != null) times!!.toIntOrNull() else 10) ?: 10

    override val timeoutSeconds: Int get() = (if (limit != null) limit!!.toIntOrNull() else 400) ?: 400

    /**
     * Example: duration "45" gives 45L, while "4.5" fails toLongOrNull and gives 30.
     */
    override val delayMillis: Long get() = (if (duration != null) duration!!.toLongOrNull() else 30) ?: 30

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoConfig) return false
        if (duration != other.duration) return false
        if (times != other.times) return false
        if (limit != other.limit) return false
        return true
    }

    /**
     * If all three fields are null, the hash is 0.
     */
    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (times?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        StringDecoder2.decode(
            byteArrayOf(),
            0xeb,
        ) + duration + StringDecoder.decode(
            byteArrayOf(),
            183,
        ) + times + StringDecoder.decode(
            byteArrayOf(),
            0xfe,
        ) + limit + StringDecoder.decode(
            byteArrayOf(),
            0xcf,
        )

    companion object
}
