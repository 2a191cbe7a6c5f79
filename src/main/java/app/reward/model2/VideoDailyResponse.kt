package app.reward.model2

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class VideoDailyResponse {

    @O0O0O0O("videoDaily")
    var videoDaily: String? = null
        private set

    @O0O0O0O("timestamp")
    private var timestamp: String? = null

    @O0O0O0O("data")
    private var data: List<Any>? = null

    @O0O0O0O("code")
    var code: Int = 0
        private set

    @O0O0O0O("res")
    private var res: Int = 0

    @O0O0O0O("message")
    var message: String = ""
        private set

}
