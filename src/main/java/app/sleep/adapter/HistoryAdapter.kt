/*
 * Binds water history entries into a multi-type list, where each item's view type picks one of
 * three row layouts and convert fills the date row or the record row.
 */
package app.sleep.adapter

import app.adapter.ext.MultiItemAdapter
import app.ui.ids2.LayoutIds
import app.ui.ids2.ViewIds
import app.water.db.WaterHistoryEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryAdapter : MultiItemAdapter<WaterHistoryEntity, BaseViewHolder>() {
    init {
        addItemType(0, LayoutIds.historyDateItem)
        addItemType(1, LayoutIds.historyRecordItem)
        addItemType(2, LayoutIds.historyPlainItem)
    }

    override fun convert(holder: BaseViewHolder, item: WaterHistoryEntity) {
        // The holder's view type chooses the branch; type 2 rows have no branch, so nothing is
        // bound into them here.
        when (holder.itemViewType) {
            0 -> {
                // 时间
                holder.setText(ViewIds.singleText, item.date)
            }
            1 -> {
                // 记录
                holder.setText(ViewIds.historyContentText, item.content)
                holder.setText(ViewIds.historyDateText, item.date)
            }
        }
    }
}
