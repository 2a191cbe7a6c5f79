/*
 * Holds one Gson-parsed response; each @SerializedName key ties a property to its JSON field, with
 * nested WithdrawHistory and Pack lists.
 */
package app.sign.model

import com.google.gson.annotations.SerializedName

/**
 * Only video and signNum are non-null Int, so a missing key leaves them at 0.
 */
data class ConfigInfoResult(
    @SerializedName("video")  var video:Int,
    @SerializedName("signDate") var signDate:String?,
    @SerializedName("lastTime") var lastTime:String?,
    @SerializedName("amount") var amount:String?,
    @SerializedName("creatTime") var creatTime:String?,
    @SerializedName("signNum") var signNum:Int,
    @SerializedName("withdrawHistory") var withdrawHistory:List<WithdrawHistory>?,
    @SerializedName("packList") var packList:List<Pack>?,
    @SerializedName("isNew")  var isNew:String?,
    @SerializedName("loginDate") var loginDate:String?
)
