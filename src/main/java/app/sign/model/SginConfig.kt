package app.sign.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * limit and award are nullable strings; callers convert them and handle null.
 */
data class SginConfig(
    @O0O0O0O("packId") var packId:String?,
    @O0O0O0O("limit") var limit:String?,
    @O0O0O0O("desc") var desc:String?,
    @O0O0O0O("award") var award:String?
)
