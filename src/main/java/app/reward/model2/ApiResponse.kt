/*
 * Generic reply envelope that Gson fills by reflection; the private setters keep code, message,
 * res and data read-only to other code.
 */
package app.reward.model2

import com.google.gson.annotations.SerializedName

/**
 *响应数据模板
 */
class ApiResponse<T> {

    @SerializedName("code")
    var code: Int = 0
        private set

    @SerializedName("message")
    var message: String = ""
        private set

    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("res")
    var res: Int = 0
        private set

    @SerializedName("timestamp")
    private var timestamp: String? = null
}
