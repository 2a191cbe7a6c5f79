package app.sign.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * isOpen is a nullable string, so callers must read its text themselves.
 */
data class Pack(
    @O0O0O0O("packId") var packId:String?,
    @O0O0O0O("isOpen") var isOpen:String?,
    @O0O0O0O("openTime") var openTime:String?
)
