/*
 * Gson-mapped response envelope with a numeric code, a message and an optional list of data items;
 * it is open so typed responses can extend it.
 */
package app.reward.model

import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: List<T>? = null


    /**
     * An empty list still counts as data; only a missing or null data field gives false.
     */
    fun hasData(): Boolean {
        return data != null
    }

    /**
     * Success means exactly 200; the default 0 left when code is absent from the JSON counts as
     * failure.
     */
    fun isOk(): Boolean {
        return code == 200
    }


    override fun toString(): String {
        val stringBuilder = StringBuilder("")
        stringBuilder.append(StringCipher.decode(byteArrayOf(), 100))
        stringBuilder.append(code)
        stringBuilder.append(StringDecoder.decryptString(byteArrayOf(), 17))
        stringBuilder.append(message)
        stringBuilder.append(StringCipher.decode(byteArrayOf(), 201))
        stringBuilder.append(data)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

}
