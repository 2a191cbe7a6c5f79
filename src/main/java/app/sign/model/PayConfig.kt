package app.sign.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Amounts and counts are nullable strings; callers must parse them and handle null.
 */
data class PayConfig(
    @O0O0O0O("times") var times:String?,
    @O0O0O0O("money") var money:String?,
    @O0O0O0O("coins") var coins:String?
)
