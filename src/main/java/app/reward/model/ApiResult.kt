package app.reward.model

import com.google.gson.annotations.SerializedName

/** The red-pack servers' answer: a code (200 is ok), a message and one datum. */
open class ApiResult<T> {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: T? = null

    fun hasData(): Boolean = data != null

    fun isOk(): Boolean = code == 200
}
