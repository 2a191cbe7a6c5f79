package app.request.params

import app.json.core.annotation.JsonField

// 授权参数
class AuthParams constructor(
    @field:JsonField("package") private val pkg: String = "",
    @field:JsonField("openid") private val openid: String = ""
) : CommonParams() {
}
