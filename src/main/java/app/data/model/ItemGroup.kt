/*
 * Models the top-level JSON object: two integers, one picked by privacy state in
 * ItemCache.resolveCount, and the item rows. parse delegates to JsonUtil.fromJson2, and its result
 * may be null.
 */
package app.data.model

import app.android.helpers.JsonUtil
import app.json.mapping.annotation.JsonField

data class ItemGroup
@JvmOverloads constructor(
    @JsonField("aos")
    val startIndex: Int = 0,
    @JsonField("acs")
    val count: Int = 0,
    @JsonField("data")
    val items: List<ItemEntry>? = null,
) {
    companion object PARSER {
        fun parse(json: String): ItemGroup? {
            return JsonUtil.fromJson2(json, ItemGroup::class.java);
        }
    }
}
