/*
 * One sginConfig entry of WithdrawalInfoResult; limit and award stay nullable strings, not
 * numbers.
 */
package app.sign.model

import com.google.gson.annotations.SerializedName

data class SginConfig(
    @SerializedName("packId") var packId:String?,
    @SerializedName("limit") var limit:String?,
    @SerializedName("desc") var desc:String?,
    @SerializedName("award") var award:String?
)
