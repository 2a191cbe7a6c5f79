/*
 * Maps the loginDaily_* JSON strings to TimeConfig integers. Each value is parsed on every read,
 * so a missing or malformed string falls back to a fixed default instead of throwing. The times
 * string drives two results: it chooses between extra and days for retryCount, and it is also
 * returned directly as delayMillis. equals, hashCode and toString all use the same four raw
 * strings.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class LoginDailyConfig : BaseConfig(), TimeConfig {
    @JsonField("loginDaily_extra")
    var extra: String? = null
        private set

    @JsonField("loginDaily_times")
    private var times: String? = null

    @JsonField("loginDaily_limit")
    private var limit: String? = null

    @JsonField("loginDaily_days")
    var days: String? = null
        private set

    /**
     * Example: times "7" with extra "3" gives 3, and times "2" with days "5" gives 5. A null or
     * non-numeric times counts as 0, so it takes the days path.
     */
    override val retryCount: Int get() {
        var intValue: Int = (if (times != null) times!!.toIntOrNull() else 0) ?: 0
        // A times value of 7 switches to the extra value instead of days
        if (intValue == 7) {
            // A null or non-numeric extra gives 0 here, not the 50 used on the days path.
            intValue = (if (extra != null) extra!!.toIntOrNull() else 0) ?: 0
            return intValue
        }
        // A null days and a non-numeric days both give 50.
        if (days != null) {
            val parseInt = days!!.toIntOrNull()
            if (parseInt != null) {
                return parseInt
            } else {
                return 50
            }
        } else {
            return 50
        }
    }

    /**
     * A null or non-numeric limit gives 1.
     */
    override val timeoutSeconds: Int get() = (if (limit != null) limit!!.toIntOrNull() else 1) ?: 1

    override val delayMillis: Long get() = (if (times != null) times!!.toLongOrNull() else 0) ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginDailyConfig) return false
        if (days != other.days) return false
        if (extra != other.extra) return false
        if (limit != other.limit) return false
        if (times != other.times) return false
        return true
    }

    override fun hashCode(): Int {
        var result = days?.hashCode() ?: 0
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (times?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        StringDecoder2.decode(
            byteArrayOf(),
            72,
        ) + days + StringDecoder.decode(
            byteArrayOf(),
            86,
        ) + extra + StringDecoder.decode(
            byteArrayOf(),
            0xa2,
        ) + limit + StringDecoder.decode(
            byteArrayOf(),
            0x4f,
        ) + times + StringDecoder.decode(
            byteArrayOf(),
            0x66,
        )

    companion object
}
