/*
 * Adds handleType, amount and packId strings, each starting empty, to the inherited common fields.
 */
package app.request.params

import app.json.core.annotation.JsonField

class RewardParams : CommonParams() {
    @field:JsonField("handleType")
    var handleType: String = ""

    @field:JsonField("amount")
    var amount: String = ""

    @field:JsonField("packId")
    var packId: String = ""
}
