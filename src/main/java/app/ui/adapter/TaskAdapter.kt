/*
 * Fills each DailyTaskEntity into a row inflated from ResourceIdSetB.resIdB21 through a
 * TextPanelBinding. BaseQuickAdapter calls convert each time a row is bound or rebound.
 */
package app.ui.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.entity.DailyTaskEntity
import app.resource.ids2.ResourceIdSetB
import app.resource.ids2.ResourceIdSetC
import app.ui.databinding3.TextPanelBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TaskAdapter : BaseQuickAdapter<DailyTaskEntity, BaseDataBindingHolder<TextPanelBinding>>(
    ResourceIdSetB.resIdB21
) {


    override fun convert(
        holder: BaseDataBindingHolder<TextPanelBinding>, item: DailyTaskEntity
    ) {
        holder.dataBinding?.apply {
            val mRootLayout = holder.getView<ConstraintLayout>(ResourceIdSetC.rootLayout)
            // A null background sets the row's background to null. This clears any drawable left
            // over from a recycled row.
            mRootLayout.background = item.background?.getDrawable()
            captionText.text = item.title
            labelText.text = item.hint
            iconView.setImageResource(item.icon)
            // The choice depends on the row's position, not on the item. Rows 5 and 6 hide
            // valueText, so reordering the list changes which tasks lose it. The else branch must
            // set VISIBLE again because holders are recycled.
            when (holder.adapterPosition) {
                5, 6 -> {
                    valueText.visibility = View.GONE
                }

                else -> {
                    valueText.visibility = View.VISIBLE
                    valueText.text = item.subTitle
                }
            }
        }
    }
}
