/*
 * One payConfig entry of WithdrawalInfoResult, holding times, money and coins as nullable strings.
 */
package app.sign.model

import com.google.gson.annotations.SerializedName

data class PayConfig(
    @SerializedName("times") var times:String?,
    @SerializedName("money") var money:String?,
    @SerializedName("coins") var coins:String?
)
