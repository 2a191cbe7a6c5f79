/*
 * One withdraw history entry: amount, date, desc and orderId, each a nullable String defaulting to
 * empty.
 */
package app.data.response

import app.data.json.JsonField

data class WithdrawHistoryBean(
    @JsonField("amount") val amount: String? = "",
    @JsonField("date") val date: String? = "",
    @JsonField("desc") val desc: String? = "",
    @JsonField("orderId") val orderId: String? = "",
) {}
