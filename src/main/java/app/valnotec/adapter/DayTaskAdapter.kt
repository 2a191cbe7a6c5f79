package app.valnotec.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.home.databinding.BaseWidgetBinding
import app.res.id.LayoutIds
import app.res.id.ResIds
import app.suspense.model.TaskEntity

class DayTaskAdapter : BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<BaseWidgetBinding>>(
  LayoutIds.dayTaskItem
) {
  init {
    // Taps on these two views go to the listener set through setOnItemChildClickListener.
    addChildClickViewIds(ResIds.taskAction,ResIds.taskIcon)
  }

  override fun convert(holder: BaseDataBindingHolder<BaseWidgetBinding>, item: TaskEntity) {
    holder.dataBinding?.apply {
      this.taskSubTitle.text = item.taskSubTitle
      this.taskTitle.text = item.taskTitle
      this.taskHint.text = item.taskHint
      this.taskAction.text = item.taskAction
      // item.taskIcon must be a drawable resource id.
      this.taskIcon.setImageResource(item.taskIcon)
    }
  }

}
