/*
 * Shows each BillRecord as a row of three text fields: the adapter inflates the row layout, wraps
 * it in a holder, and the holder's bind copies the record's amount, description and date into the
 * first, second and third text views.
 */
package app.list.selection.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.reward.model.BillRecord
import app.resource.ids6.LayoutIds
import app.ui.base.fragment.binding.BaseBindingAdapter
import app.ui.databinding8.ThreeTextBinding

/**
 * 明细列表项的 Delegate 实现，用于在RecyclerView中显示明细信息
 */
class DetailItemDelegate : BaseBindingAdapter<BillRecord>() {
    
    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DetailViewHolder {
        // Passing false for attachToRoot returns the row unattached, because the RecyclerView adds
        // it to the parent itself.
        val view = inflater.inflate(LayoutIds.item_fang1_6, parent, false)
        return DetailViewHolder(view)
    }

    inner class DetailViewHolder(view: View) : 
        BindingViewHolder<BillRecord, ThreeTextBinding>(view) {

        override fun bind(item: BillRecord) {
            binding.firstText.text = item.amount
            binding.secondText.text = item.description
            binding.thirdText.text = item.date
        }
    }
}
