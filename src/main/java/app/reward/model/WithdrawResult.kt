/*
 * Carries a withdrawal response: a public message and redTicket count, plus a private success flag
 * and private amount and history lists that may be null.
 */
package app.reward.model

import com.google.gson.annotations.SerializedName

data class WithdrawResult(
    @SerializedName("withdrawSucc")
    private val withdrawSuccess: Boolean = false,
    @SerializedName("withdrawMessage")
    val withdrawMessage: String = "",
    @SerializedName("redTicket")
    val redTicket: Int = 0,
    @SerializedName("amountList")
    private val amountList: List<TaskInfo>? = null,
    @SerializedName("withdrawHistory")
    private val withdrawHistory: List<BillRecord>? = null
)
