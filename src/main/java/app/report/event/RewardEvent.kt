package app.report.event

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 安卓贡献奖励事件模型
 */
class RewardEvent() : BaseReport() {

    @O0O0O0O("type")
    private var type: String = ""

    @O0O0O0O("coins")
    private var coins: String = ""

    @O0O0O0O("isDouble")
    private var isDouble: String = ""

    @O0O0O0O("timestamp")
    private var timestamp: String = ""

    fun setIsDouble(isDouble: String) {
        this.isDouble = isDouble
    }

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
