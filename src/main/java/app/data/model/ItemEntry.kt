/*
 * Holds one JSON item row: type selects a registered tab, name overrides its title, and amount 1
 * can mark it skipped.
 */
package app.data.model

import app.json.mapping.annotation.JsonField

data class ItemEntry
@JvmOverloads constructor(
    @JsonField("t")
    val type: Int = -1,
    @JsonField("n")
    val name: String? = null,
    @JsonField("a")
    val amount: Int = 0,
    @JsonField("v")
    val value: Int = 0,
)
