/*
 * Generic Gson envelope with code, message, timestamp and a typed payload; success means only code
 * 200.
 */
package app.network.entity

import com.google.gson.annotations.SerializedName

class ResponseWrap<T> {
    @SerializedName("code")
    private val code: Int = 0

    @SerializedName("message")
    private val message: String = ""

    @SerializedName("timestamp")
    private val timestamp: String = ""

    @SerializedName("data")
    val data: T? = null

    val isSuccess: Boolean get() = code == 200

    /**
     * A 200 reply can still carry null data, so check this too.
     */
    val hasData: Boolean get() = data != null

    override fun toString(): String {
        // timestamp is left out of the text.
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}
