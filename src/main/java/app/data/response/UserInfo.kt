/*
 * User state with three step fields, amount, times and flags, all nullable Strings defaulting to
 * empty, plus a pack list that defaults to a new empty list.
 */
package app.data.response

import app.data.json.JsonField

data class UserInfo(
    @JsonField("step1") val step1: String? = "",
    @JsonField("step2") val step2: String? = "",
    @JsonField("step3") val step3: String? = "",
    @JsonField("amount") val amount: String? = "",
    @JsonField("creatTime") val creatTime: String? = "",
    @JsonField("lastTime") val lastTime: String? = "",
    @JsonField("isNew") val isNew: String? = "",
    @JsonField("loginDate") val loginDate: String? = "",
    @JsonField("draw") val draw: String? = "",
    @JsonField("packList") val packList: MutableList<PackListBean>? = mutableListOf(),
)
