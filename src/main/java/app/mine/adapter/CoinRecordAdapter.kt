/*
 * Binds rows of a multi-type coin-record list: type 1 uses the record layout, type 10 the title
 * layout, and taps on recordClickView are reported as child clicks. convert fills in only type-1
 * rows, so title rows receive no data from it.
 */
package app.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.adapter.ext.MultiItemAdapter
import app.mine.model2.MineEntity
import app.res.ids2.IconIds
import app.res.ids2.LayoutIds
import app.res.ids2.ViewIds
import app.ui.binding2.AdInfoBinding

class CoinRecordAdapter : MultiItemAdapter<MineEntity, BaseDataBindingHolder<*>>() {

    init {
        addItemType(1, LayoutIds.itemRecord)
        addItemType(10, LayoutIds.itemTitle)
        addChildClickViewIds(ViewIds.recordClickView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<*>,
        item: MineEntity
    ) {
        when (item.itemType) {
            1 -> {
                // If the holder's binding is not an AdInfoBinding, this yields null and every set
                // below is skipped.
                val mBinding = holder.dataBinding as? AdInfoBinding
                if (item.selected) {
                    mBinding?.iconView?.setImageResource(IconIds.recordSelected)
                } else {
                    mBinding?.iconView?.setImageResource(IconIds.recordUnselected)
                }
                // A missing rewardData or money falls back to the string "20".
                mBinding?.subtitleText?.text = item.rewardData?.money ?: "20"
                // Missing or non-numeric coins become 0. The title divides by 10000 using integer
                // division, so "35000" shows 3 and anything under 10000 shows 0.
                val coins = item.rewardData?.coins?.toIntOrNull() ?: 0
                mBinding?.titleText?.text = "消耗${coins / 10000}万金币"
            }
        }
    }
}
