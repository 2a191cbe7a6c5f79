/*
 * Reward result that Gson fills from JSON; because the class has a no-arg constructor, the initial
 * values stay for any key the reply omits.
 */
package app.reward.model2

import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName

class RewardInfo {

    @SerializedName("code")
    var code: Int = 0
        private set

    @SerializedName("res")
    var res: Int = 0
        private set

    @SerializedName("num")
    var num: Int = 0
        private set

    @SerializedName("message")
    var message: String = ""
        private set

    @SerializedName("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(), 179)
        private set

    @SerializedName("amount")
    var amount: Int = 0
        private set

    @SerializedName("timestamp")
    var timestamp: String? = null
        private set

    /**
     * Gson still matches this field by its own name even though it has no annotation, and it is
     * the only field other code may set.
     */
    var note: String = StringDecoder.decode(byteArrayOf(), 203)
}
