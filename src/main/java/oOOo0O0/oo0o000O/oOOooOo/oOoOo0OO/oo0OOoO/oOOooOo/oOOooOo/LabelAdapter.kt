/*
 * Binds each withdraw entry to a row with its date, amount text and description, then colors the
 * description text by matching it against three decoded strings.
 */
package oOOo0O0.oo0o000O.oOOooOo.oOoOo0OO.oo0OOoO.oOOooOo.oOOooOo

import android.graphics.Color
import android.widget.TextView
import app.reward.model2.WithdrawResult
import app.ui.res2.LayoutIds
import app.ui.res2.ViewIds
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LabelAdapter : BaseQuickAdapter<WithdrawResult.WithdrawEntry, BaseViewHolder>(LayoutIds.layoutPageId) {


    override fun convert(holder: BaseViewHolder, item: WithdrawResult.WithdrawEntry) {
        val tvId = holder.getView<TextView>(ViewIds.logoImageId)
        holder.setText(ViewIds.autoInsetViewId, item.date)
        holder.setText(ViewIds.countdownViewId, item.amountText)
        tvId.text = item.description
        // Only these three description values set a color; any other value leaves the view's
        // current color, which on a recycled row may be the one set for an earlier entry.
        when (item.description) {
            StringDecoder.decryptString(byteArrayOf(), 191) -> tvId.setTextColor(Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 155)))
            StringDecoder.decryptString(byteArrayOf(), 80) -> tvId.setTextColor(Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 118)))
            StringDecoder.decryptString(byteArrayOf(), 203) -> tvId.setTextColor(Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 219)))
        }
    }
}
