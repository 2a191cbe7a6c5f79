package app.report.event

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 安卓贡献奖励事件模型
 */
class CoinEvent : BaseReport() {

    @O0O0O0O("coins")
    private var coins: String = ""

    @O0O0O0O("package")
    private var packageName: String = ""

    @O0O0O0O("openid")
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
