/*
 * Binds each SignInHistory to one history row. setItems replaces the whole list, and convert
 * writes two texts from one signInTime.
 */
package app.water.ui.history

import app.morning.signin.model.GarreNiaDataBase.SignInHistory
import app.network.session.formatDate
import app.ui.ids2.LayoutIds
import app.ui.ids2.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Early-rise history: one row a sign-in, with its day and time.
 */
class HistoryAdapter : BaseQuickAdapter<SignInHistory, BaseViewHolder>(LayoutIds.historyRecordItem) {

    fun setItems(items: List<SignInHistory>) = setList(items)

    override fun convert(holder: BaseViewHolder, item: SignInHistory) {
        // Only the pattern differs between the two texts: month and day here, hour and minute on
        // the next.
        holder.setText(ViewIds.historyContentText, formatDate(item.signInTime, "M月dd日"))
        holder.setText(ViewIds.historyDateText, formatDate(item.signInTime, "HH:mm"))
    }
}
