/*
 * Daily video reply read by Gson; only videoDaily, code and message are visible outside the class,
 * and the other parsed fields stay private.
 */
package app.reward.model2

import com.google.gson.annotations.SerializedName

class VideoDailyResponse {

    @SerializedName("videoDaily")
    var videoDaily: String? = null
        private set

    @SerializedName("timestamp")
    private var timestamp: String? = null

    @SerializedName("data")
    private var data: List<Any>? = null

    @SerializedName("code")
    var code: Int = 0
        private set

    @SerializedName("res")
    private var res: Int = 0

    @SerializedName("message")
    var message: String = ""
        private set

}
