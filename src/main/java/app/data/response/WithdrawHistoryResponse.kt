/*
 * Carries code, message and timestamp itself instead of extending ApiResponse; withdrawHistory
 * defaults to null rather than an empty list.
 */
package app.data.response

import app.data.json.JsonField

data class WithdrawHistoryResponse(
    @JsonField("amount") val amount: String? = "",
    @JsonField("code") val code: Int? = 0,
    @JsonField("message") val message: String? = "",
    @JsonField("timestamp") val timestamp: String? = "",
    @JsonField("withdrawHistory") val withdrawHistory: MutableList<WithdrawHistoryBean>? = null
)
