package app.reward.model2

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 *响应数据模板
 */
class ApiResponse<T> {

    @O0O0O0O("code")
    var code: Int = 0
        private set

    @O0O0O0O("message")
    var message: String = ""
        private set

    @O0O0O0O("data")
    var data: T? = null
        private set

    @O0O0O0O("res")
    var res: Int = 0
        private set

    @O0O0O0O("timestamp")
    private var timestamp: String? = null
}
