/*
 * Lists water records, one data-binding row each, titled by one-based position with a fixed 260 ml
 * amount and showing the item's time as hours and minutes.
 */
package app.sleep.adapter

import app.ui.binding3.TitleValueBinding
import app.ui.ids2.LayoutIds
import app.water.db.WaterDb.WaterHistory.WaterItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat

class WaterRecordAdapter : BaseQuickAdapter<WaterItem, BaseDataBindingHolder<TitleValueBinding>>(LayoutIds.new_ten_water_item_home) {

    private val timeFormat = SimpleDateFormat("HH:mm")

    override fun convert(holder: BaseDataBindingHolder<TitleValueBinding>, item: WaterItem) {
        holder.dataBinding?.run {
            // The cup number comes from the row's adapter position, so position 0 reads as cup 1.
            titleText.text = "喝第${holder.adapterPosition + 1}杯水 260毫升"
            valueText.text = timeFormat.format(item.time)
        }
    }
}
