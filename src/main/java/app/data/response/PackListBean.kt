package app.data.response

import app.network.json.JsonField

/**
 * Pack list entry.
 */
data class PackListBean(
    @JsonField("packId")
    val packId: String = "",
    @JsonField("isOpen")
    val isOpen: String? = "",
    @JsonField("openTime")
    val openTime: String? = ""
)
