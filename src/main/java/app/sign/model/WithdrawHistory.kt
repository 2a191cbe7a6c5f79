/*
 * One withdrawHistory entry of ConfigInfoResult; every field, including date and amount, is a
 * nullable string.
 */
package app.sign.model

import com.google.gson.annotations.SerializedName

data class WithdrawHistory(
    @SerializedName("date") var date:String?,
    @SerializedName("amount") var amount:String?,
    @SerializedName("desc") var desc:String?,
    @SerializedName("orderId") var orderId:String?,
)
