package app.sign.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Only video and signNum are non-null; both lists may be null, not just empty.
 */
data class ConfigInfoResult(
    @O0O0O0O("video")  var video:Int,
    @O0O0O0O("signDate") var signDate:String?,
    @O0O0O0O("lastTime") var lastTime:String?,
    @O0O0O0O("amount") var amount:String?,
    @O0O0O0O("creatTime") var creatTime:String?,
    @O0O0O0O("signNum") var signNum:Int,
    @O0O0O0O("withdrawHistory") var withdrawHistory:List<WithdrawHistory>?,
    @O0O0O0O("packList") var packList:List<Pack>?,
    @O0O0O0O("isNew")  var isNew:String?,
    @O0O0O0O("loginDate") var loginDate:String?
)
