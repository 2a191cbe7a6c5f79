/*
 * Adds one step key to BaseRequest, held as a String.
 */
package app.data.request

import app.data.json.JsonField

class StepRequest : BaseRequest() {
    @JsonField("step")
    var step: String = ""
}
