package app.reward.model2

import app.util.crypto2.StringDecoder
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class RewardInfo {

    @O0O0O0O("code")
    var code: Int = 0
        private set

    @O0O0O0O("res")
    var res: Int = 0
        private set

    @O0O0O0O("num")
    var num: Int = 0
        private set

    @O0O0O0O("message")
    var message: String = ""
        private set

    @O0O0O0O("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(), 179)
        private set

    @O0O0O0O("amount")
    var amount: Int = 0
        private set

    @O0O0O0O("timestamp")
    var timestamp: String? = null
        private set

    var note: String = StringDecoder.decode(byteArrayOf(), 203)
}
