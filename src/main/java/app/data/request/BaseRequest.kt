/*
 * Fields inherited by AppInfoRequest, PackRequest and StepRequest; each is a String defaulting to
 * empty and mapped to its JsonField key.
 */
package app.data.request

import app.data.json.JsonField

/** 基础请求体*/
open class BaseRequest {
    @JsonField("lsn")
    var lsn = ""

    @JsonField("appid")
    var appId = ""

    @JsonField("prjid")
    var projectId = ""

    @JsonField("imei")
    var imei = ""

    @JsonField("cha")
    var channel = ""

    @JsonField("timestamp")
    var timestamp = ""
}
