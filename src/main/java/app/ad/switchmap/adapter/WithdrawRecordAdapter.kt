/*
 * Binds each withdrawal history entry to a list row, showing its date, amount and status text.
 */
package app.ad.switchmap.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ad.switchmap.R
import app.data.response.WithdrawHistoryBean

class WithdrawRecordAdapter : BaseQuickAdapter<WithdrawHistoryBean, BaseViewHolder>(R.layout.layout_withdraw_record_item) {
    override fun convert(holder: BaseViewHolder, item: WithdrawHistoryBean) {
        val statusView = holder.getView<TextView>(R.id.statusView)
        holder.setText(R.id.dateView, item.date)
        holder.setText(R.id.amountView, item.amount)
        statusView.text = item.desc
        // Colors the status by its exact text: grey for success, red for failure and amber while
        // under review. Any other text keeps the view's current color.
        when (item.desc) {
            "提现成功" -> statusView.setTextColor(Color.parseColor("#999999"))
            "提现失败" -> statusView.setTextColor(Color.parseColor("#EA333F"))
            "审核中" -> statusView.setTextColor(Color.parseColor("#FFBA00"))
        }
    }
}
