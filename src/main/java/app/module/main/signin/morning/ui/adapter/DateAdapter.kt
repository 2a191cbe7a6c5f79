package app.module.main.signin.morning.ui.adapter

import app.network.session.formatDate
import app.pages.model.PageSelection
import app.ui.ids2.LayoutIds
import app.ui.ids2.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The early-rise module's sign-in history: one row a signed day, with its day and time, in the
 * history row of the built early-rise page.
 */
internal class DateAdapter : BaseQuickAdapter<PageSelection.Timestamp, BaseViewHolder>(LayoutIds.historyRecordItem) {

    fun setData(pages: List<PageSelection.Timestamp>) = setList(pages)

    override fun convert(holder: BaseViewHolder, item: PageSelection.Timestamp) {
        holder.setText(ViewIds.historyContentText, formatDate(item.timeMillis, "M月dd日"))
        holder.setText(ViewIds.historyDateText, formatDate(item.timeMillis, "HH:mm"))
    }
}
