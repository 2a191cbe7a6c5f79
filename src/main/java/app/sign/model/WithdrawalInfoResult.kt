/*
 * Wraps two Gson-filled lists, payConfig and sginConfig; either is null when its key is absent.
 */
package app.sign.model

import com.google.gson.annotations.SerializedName

data  class WithdrawalInfoResult(
    @SerializedName("payConfig") var payConfig: MutableList<PayConfig>?,
    @SerializedName("sginConfig") var sginConfig: MutableList<SginConfig>?
)
