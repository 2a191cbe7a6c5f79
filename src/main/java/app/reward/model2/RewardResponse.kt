/*
 * Mirrors a JSON reply carrying a status code, message, res value, timestamp and a list of reward
 * items. Each item holds money, coins and times as strings.
 */
package app.reward.model2

import app.json.JsonField

class RewardResponse {
    @JsonField("code")
    var code: Int = 0
        private set

    @JsonField("message")
    var message: String = ""
        private set

    @JsonField("data")
    var data: List<RewardItem>? = null
        private set

    @JsonField("timestamp")
    private var timestamp: String? = null

    @JsonField("res")
    var res: Int = 0
        private set

    /**
     * The amounts stay as raw strings, and nothing here parses them.
     */
    open class RewardItem {
        @JsonField("money")
        var money: String = ""
            private set

        @JsonField("coins")
        var coins: String = ""
            private set

        @JsonField("times")
        private var times: String =
            ""
    }
}
