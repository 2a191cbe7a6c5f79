/*
 * A plain mutable record of tokens, ids and profile values; every field starts null except the two
 * times, which start at 0L.
 */
package auth.oauth.user

/**
 * The WeChat user that WXManager fills after an OAuth login and keeps as JSON (Gson) in KvLite.
 */
class OAuthUserInfo {
    var accessToken: String? = null
    var refreshToken: String? = null
    var openId: String? = null
    var errorMsg: String? = null
    var unionId: String? = null
    var headImgUrl: String? = null
    var nickname: String? = null
    /**
     * sex is a boxed Int, so an unknown sex stays null rather than 0.
     */
    var sex: Int? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var createdTime: Long = 0L
    var updateTime: Long = 0L
}
