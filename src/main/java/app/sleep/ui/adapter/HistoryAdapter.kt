/*
 * Binds sleep history rows to three layouts by view type. The row's type picks both the layout
 * registered in init and the branch in convert, so the numbers in both places must change
 * together.
 */
package app.sleep.ui.adapter

import app.adapter.ext.MultiItemAdapter
import app.sleep.model.SleepHistoryEntity
import app.ui.ids2.LayoutIds
import app.ui.ids2.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Sleep history rows: type 0 a date header, type 1 a label and its value, type 2 a divider.
 */
class HistoryAdapter : MultiItemAdapter<SleepHistoryEntity, BaseViewHolder>() {
    init {
        addItemType(0, LayoutIds.historyDateItem)
        addItemType(1, LayoutIds.historyRecordItem)
        addItemType(2, LayoutIds.historyPlainItem)
    }

    override fun convert(holder: BaseViewHolder, item: SleepHistoryEntity) {
        // A type 2 row has no branch and binds nothing. A type 0 header sets only the date, so its
        // content is never shown.
        when (holder.itemViewType) {
            0 -> holder.setText(ViewIds.singleText, item.date)
            1 -> {
                holder.setText(ViewIds.historyContentText, item.content)
                holder.setText(ViewIds.historyDateText, item.date)
            }
        }
    }
}
