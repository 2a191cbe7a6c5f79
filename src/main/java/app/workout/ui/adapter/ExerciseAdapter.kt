package app.workout.ui.adapter

import android.view.View
import app.ui.ids2.LayoutIds
import app.ui.ids2.ViewIds
import app.ui.binding3.IconLabelBinding
import app.movement.db.RecordList.Record.WorkoutItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import image.loader.ext.load

class ExerciseAdapter : BaseQuickAdapter<WorkoutItem, BaseDataBindingHolder<IconLabelBinding>>(LayoutIds.layoutId2) {
    init {
        // Taps on this child view go to the adapter's child-click listener.
        addChildClickViewIds(ViewIds.viewId73)
    }
    override fun convert(holder: BaseDataBindingHolder<IconLabelBinding>, item: WorkoutItem) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            title.text = item.sportName
            subTitle.text = item.subtitle
            img.load(item.imageUrl)
            btn.isSelected = item.selected
            // Only the item at adapter position 6 hides view; no branch here makes it visible
            // again.
            if (holder.adapterPosition == 6) view.visibility = View.GONE
        }
    }
    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<IconLabelBinding> = BaseDataBindingHolder(view)
}
