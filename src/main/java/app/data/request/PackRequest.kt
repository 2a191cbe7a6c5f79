/*
 * Adds handleType, amount and packId keys to BaseRequest; amount is a String, not a number.
 */
package app.data.request

import app.data.json.JsonField

class PackRequest : BaseRequest() {
    @JsonField("handleType")
    var handleType: String = ""

    /** 金额*/
    @JsonField("amount")
    var amount: String = ""

    @JsonField("packId")
    var packId: String = ""
}
