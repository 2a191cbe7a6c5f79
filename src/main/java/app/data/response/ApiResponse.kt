/*
 * Generic envelope with a message, a numeric code and a nullable payload of type T under data.
 */
package app.data.response

import app.data.json.JsonField

open class ApiResponse<T> {
    @JsonField("message")
    var message: String? = null

    @JsonField("code")
    var code = 0

    @JsonField("data")
    var data: T? = null

    @JsonField("timestamp")
    private val timestamp = ""
}
