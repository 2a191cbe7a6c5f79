/*
 * Holds three numeric settings that Gson fills as strings from the JSON keys "money", "coins" and
 * "times", and exposes them through TimeConfig as parsed numbers. Each getter parses its raw
 * string again on every read. When a key is absent or not a valid number, the getter falls back to
 * a fixed default, so callers never receive null. equals and hashCode compare the raw strings, not
 * the parsed numbers.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.TextDecoder
import com.google.gson.annotations.SerializedName

class CoinConfig : BaseConfig(), TimeConfig {
    @SerializedName("money")
    private var moneyValue: String? = null
    
    @SerializedName("coins")
    private var coinsValue: String? = null
    
    @SerializedName("times")
    private var timesValue: String? = null
    
    /**
     * Read from the "coins" string; null, non-numeric text such as "12a" or a value outside Int
     * range gives 100000.
     */
    override val retryCount: Int get() {
        return if (coinsValue != null) {
            coinsValue!!.toIntOrNull() ?: 100000
        } else {
            100000
        }
    }
    
    /**
     * Read from the "money" string, and 5 is used when it is missing or unparsable.
     */
    override val timeoutSeconds: Int get() {
        return if (moneyValue != null) {
            moneyValue!!.toIntOrNull() ?: 5
        } else {
            5
        }
    }
    
    /**
     * Read from "times" as a Long, defaulting to 600 on null or bad text.
     */
    override val delayMillis: Long get() {
        return if (timesValue != null) {
            timesValue!!.toLongOrNull() ?: 600L
        } else {
            600L
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinConfig) return false
        // Raw strings are compared, so "05" and "5" are unequal even though both parse to 5.
        return timesValue == other.timesValue && moneyValue == other.moneyValue && coinsValue == other.coinsValue
    }
    
    override fun hashCode(): Int {
        var result = timesValue?.hashCode() ?: 0
        result = result * 31 + (moneyValue?.hashCode() ?: 0)
        result = result * 31 + (coinsValue?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return StringDecoder.decryptString(byteArrayOf(), 95) + timesValue +
            StringDecoder.decryptString(byteArrayOf(), 85) + moneyValue +
            StringDecoder.decryptString(byteArrayOf(), 161) + coinsValue +
            TextDecoder.decodeText(byteArrayOf(), 57)
    }
}
