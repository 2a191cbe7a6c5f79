/*
 * Binds each WorkoutItem into a data-bound icon-and-label row. The name and description become the
 * two texts, imageId is loaded into the end icon, and the checked flag sets the start icon's
 * selected state.
 */
package app.workout.ui.adapter

import android.view.View
import app.ui.ids2.LayoutIds
import app.ui.ids2.ViewIds
import app.ui.binding3.IconLabelBinding
import app.movement.db.RecordList.WorkoutRecord.WorkoutItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.image.ext.load

class ExerciseAdapter : BaseQuickAdapter<WorkoutItem, BaseDataBindingHolder<IconLabelBinding>>(LayoutIds.layoutId2) {
    init {
        // Registers viewId73 for child clicks, so taps on it go to the adapter's child-click
        // listener.
        addChildClickViewIds(ViewIds.viewId73)
    }
    override fun convert(holder: BaseDataBindingHolder<IconLabelBinding>, item: WorkoutItem) {
        holder.dataBinding?.apply {
            labelText.text = item.name
            countText.text = item.description
            iconEnd.load(item.imageId)
            iconStart.isSelected = item.checked
            if (holder.adapterPosition == 6) divider.visibility = View.GONE
        }
    }
    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<IconLabelBinding> = BaseDataBindingHolder(view)
}
