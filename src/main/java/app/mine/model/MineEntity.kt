/*
 * Holds one list row with a selection flag, an optional integer and an item type. Equality and
 * hashing cover all three properties, so two rows match only when each of them matches.
 */
package app.mine.model

import app.adapter.ext.listener.ListItem

class MineEntity(
    var isSel: Boolean = false,
    val data: Int? = null,
    override val itemType: Int = 1
) : ListItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MineEntity) return false

        if (isSel != other.isSel) return false
        if (data != other.data) return false
        if (itemType != other.itemType) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the flag as 1 or 0, then folds in data (0 when null) and itemType,
        // each step multiplying by 31. Because isSel can change, a row's hash changes when its
        // selection changes.
        var result = if (isSel) 1 else 0
        result = 31 * result + (data?.hashCode()?:0)
        result = 31 * result + itemType
        return result
    }

    override fun toString(): String {
        return "MineEntity(isSel=$isSel, data=$data, itemType=$itemType)"
    }
}
