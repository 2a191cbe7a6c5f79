/*
 * Exposes Gson-mapped step reward settings through the TimeConfig properties. The raw strings from
 * stepReward_num and stepReward_limit are parsed again on every read, with a fixed fallback when a
 * value is missing or not numeric. Equality and hashing compare only these two raw strings, not
 * the parsed numbers or any BaseConfig state.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

/**
 * 计步器返回数据类
 */
class StepRewardConfig : BaseConfig(), TimeConfig {

   @SerializedName("stepReward_num")
    private var stepRewardNum: String? = null

   @SerializedName("stepReward_limit")
    private var stepRewardLimit: String? = null

    /**
     * Gives 30 for "30", but falls back to 100 for null, "abc", "12.5" or " 30", because
     * toIntOrNull rejects all of those.
     */
    override val retryCount: Int get() {
        return stepRewardNum?.toIntOrNull() ?: 100
    }

    /**
     * Parsed from stepReward_limit, and falls back to 5 when the value is null or not an integer.
     */
    override val timeoutSeconds: Int get() {
        return stepRewardLimit?.toIntOrNull() ?: 5
    }

    override val delayMillis: Long get() {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepRewardConfig) return false
        return stepRewardNum == other.stepRewardNum && stepRewardLimit == other.stepRewardLimit
    }

    /**
     * Computes 31 * hash(num) + hash(limit), with null counted as 0, which stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = stepRewardNum?.hashCode() ?: 0
        result = 31 * result + (stepRewardLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts the two raw field values between strings returned by the decoder calls; a field that
     * was never set prints as null.
     */
    override fun toString(): String {
        return StringDecoder.decryptString(byteArrayOf(), 8) +
            "$stepRewardNum" +
            StringDecoder2.decryptString(byteArrayOf(), 63) +
            "$stepRewardLimit" +
            StringDecoder2.decryptString(byteArrayOf(), 198)
    }

    class Placeholder
}
