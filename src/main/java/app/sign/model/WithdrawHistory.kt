package app.sign.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Every field is nullable, so even orderId may be missing.
 */
data class WithdrawHistory(
    @O0O0O0O("date") var date:String?,
    @O0O0O0O("amount") var amount:String?,
    @O0O0O0O("desc") var desc:String?,
    @O0O0O0O("orderId") var orderId:String?,
)
