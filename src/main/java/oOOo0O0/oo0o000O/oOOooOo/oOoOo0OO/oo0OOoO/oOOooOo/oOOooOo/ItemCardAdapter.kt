/*
 * Binds each TargetState to a card: one of two icons chosen by the enabled flag, the target's
 * money as subtitle, and a scaled coin count in the title.
 */
package oOOo0O0.oo0o000O.oOOooOo.oOoOo0OO.oo0OOoO.oOOooOo.oOOooOo

import app.target.TargetState
import app.ui.binding5.ContentBinding
import app.ui.res2.DrawableIds
import app.ui.res2.LayoutIds
import app.ui.res2.ViewIds
import app.util.crypto2.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ItemCardAdapter : BaseQuickAdapter<TargetState, BaseDataBindingHolder<ContentBinding>>(LayoutIds.layoutDialogId) {
    init {
        // Registers this child view so taps on it reach the adapter's child-click listener.
        addChildClickViewIds(ViewIds.tabLayoutId)
    }

    override fun convert(holder: BaseDataBindingHolder<ContentBinding>, item:  TargetState) {
        if (item.isEnabled) {
            holder.dataBinding?.iconView?.setImageResource(DrawableIds.iconPrimaryId)
        } else {
            holder.dataBinding?.iconView?.setImageResource(DrawableIds.iconSecondaryId)
        }
        holder.dataBinding?.subtitleView?.text = item.target?.money  ?: StringDecoder.decryptString(byteArrayOf(), 19)
        // Coins are parsed as an integer and divided by 10000 with truncation, so "25000" shows 2;
        // a missing target or non-numeric value shows 0.
        holder.dataBinding?.titleView?.text = StringDecoder.decryptString(byteArrayOf(), 179) +
                ((item.target?.coins?.toIntOrNull() ?: 0) / 10000)+StringDecoder.decryptString(byteArrayOf(), 109)
    }
}
