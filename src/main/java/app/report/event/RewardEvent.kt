/*
 * Reward payload with type, coins, isDouble and timestamp, all as strings. It extends the common
 * fields directly and declares its own timestamp key.
 */
package app.report.event

import com.google.gson.annotations.SerializedName

/**
 * 安卓贡献奖励事件模型
 */
class RewardEvent() : BaseReport() {

    @SerializedName("type")
    private var type: String = ""

    @SerializedName("coins")
    private var coins: String = ""

    /**
     * A string flag rather than a Boolean, so Gson writes whatever text the caller passes.
     */
    @SerializedName("isDouble")
    private var isDouble: String = ""

    @SerializedName("timestamp")
    private var timestamp: String = ""

    fun setIsDouble(isDouble: String) {
        this.isDouble = isDouble
    }

    /**
     * The only getter in these event models, so callers can read back the type after setting it.
     */
    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setTimestamp(timestamp: String) {
        this.timestamp = timestamp
    }

    fun setCoins(coins: String) {
        this.coins = coins
    }


}
