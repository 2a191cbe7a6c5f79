/*
 * A list row for the mine screen that holds a selection flag, an optional reward item and a view
 * type, compared by value over all three.
 */
package app.mine.model2

import app.adapter.ext.listener.ListItem
import app.reward.model2.RewardResponse

/**
 * 我的页面列表数据实体
 * itemType 默认为 1
 */
public data class MineEntity(
    public var selected: Boolean = false,
    public var rewardData: RewardResponse.RewardItem? = null,
    public override var itemType: Int = 1
) : ListItem {

    /**
     * All three properties are var, so mutating one changes both equality and hash while the
     * entity sits in a hashed collection.
     */
    public override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is MineEntity -> selected == other.selected && rewardData == other.rewardData && itemType == other.itemType
            else -> false
        }
    }

    /**
     * Folds the fields in order with multiplier 31, counting selected as 1 or 0 and a null
     * rewardData as 0; e.g. selected true, no reward, itemType 1 gives 31*(31*1+0)+1 = 962.
     */
    public override fun hashCode(): Int {
        var result = if (selected) 1 else 0
        result = 31 * result + (rewardData?.hashCode() ?: 0)
        result = 31 * result + itemType
        return result
    }

    /**
     * Labels the selected flag as isSel in the text.
     */
    override fun toString(): String {
        return "MineEntity(isSel=$selected, data=$rewardData, itemType=$itemType)"
    }
}
