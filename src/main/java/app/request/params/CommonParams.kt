/*
 * Base class for request parameter classes; each field starts empty and maps to the JSON key named
 * in its JsonField annotation.
 */
package app.request.params

import app.json.core.annotation.JsonField

// 公共参数
open class CommonParams {
    @field:JsonField("lsn")
    var lsn: String = ""

    @field:JsonField("appid")
    var appid: String = ""

    @field:JsonField("prjid")
    var prjid: String = ""

    @field:JsonField("imei")
    var imei: String = ""

    @field:JsonField("cha")
    var cha: String = ""

    @field:JsonField("timestamp")
    var timestamp: String = ""
}
