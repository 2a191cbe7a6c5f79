/*
 * Renders a flat history list whose rows differ by the ListItem type code: 0 is a date header, 1
 * is a workout entry and 2 is a divider.
 */
package app.workout.ui.adapter

import app.adapter.ext.MultiItemAdapter
import app.ui.ids2.LayoutIds
import app.ui.ids2.ViewIds
import app.movement.db.ListItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryAdapter : MultiItemAdapter<ListItem, BaseViewHolder>() {
    init {
        addItemType(0, LayoutIds.DATE)
        addItemType(1, LayoutIds.WORKOUT)
        addItemType(2, LayoutIds.DIVIDER)
    }
    override fun convert(holder: BaseViewHolder, item: ListItem) {
        // Type 2 rows match no branch and bind no data.
        when (holder.itemViewType) {
            0 -> holder.setText(ViewIds.viewId91, item.date)
            1 -> { holder.setText(ViewIds.viewId49, item.text); holder.setText(ViewIds.viewId10, item.date) }
        }
    }
}
