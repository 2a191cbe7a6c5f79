/*
 * Response envelope: status code, optional message and timestamp, nullable payload.
 */
package app.network

import app.json.JsonField

data class BaseResult<T>(
    @JsonField("code") val code: Int,
    @JsonField("message") val message: String?,
    @JsonField("timestamp") val timestamp: String?,
    @JsonField("data") val data: T?,
)
