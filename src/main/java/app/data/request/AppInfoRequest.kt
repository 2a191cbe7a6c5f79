/*
 * Extends BaseRequest with package, openid, version and brand keys, each defaulting to an empty
 * string.
 */
package app.data.request

import app.data.json.JsonField

class AppInfoRequest : BaseRequest() {
    @JsonField("package")
    var packageName: String = ""

    @JsonField("openid")
    var openId: String = ""

    @JsonField("version")
    var version: String = ""

    @JsonField("brand")
    var brand: String = ""
}
