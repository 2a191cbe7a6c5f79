package app.data.response

import app.network.json.JsonField

/**
 * WithdrawItem
 */
data class WithdrawItem(
    @JsonField("times")
    val times: String? = "",
    @JsonField("money")
    val money: String? = "",
    @JsonField("coins")
    val coins: String? = ""
)
