package app.reward.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

data class WithdrawResult(
    @O0O0O0O("withdrawSucc")
    private val withdrawSuccess: Boolean = false,
    @O0O0O0O("withdrawMessage")
    val withdrawMessage: String = "",
    @O0O0O0O("redTicket")
    val redTicket: Int = 0,
    @O0O0O0O("amountList")
    private val amountList: List<TaskInfo>? = null,
    @O0O0O0O("withdrawHistory")
    private val withdrawHistory: List<BillRecord>? = null
)
