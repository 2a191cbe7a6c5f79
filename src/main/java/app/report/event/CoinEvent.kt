/*
 * Coin reward payload that extends the common fields directly, so it has no timestamp. It carries
 * coins, package and openid, all as strings.
 */
package app.report.event

import com.google.gson.annotations.SerializedName

/**
 * 安卓贡献奖励事件模型
 */
class CoinEvent : BaseReport() {

    /**
     * Held as text, so the caller must turn a numeric amount into a string before calling
     * setCoins.
     */
    @SerializedName("coins")
    private var coins: String = ""

    @SerializedName("package")
    private var packageName: String = ""

    @SerializedName("openid")
    private var openId: String = ""

    fun setOpenId(openId: String) {
        this.openId = openId
    }

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setCoins(coins: String) {
        this.coins = coins
    }


}
