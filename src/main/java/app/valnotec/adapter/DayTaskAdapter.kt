/*
 * Binds each TaskEntity into the rvItemTask row through a data-binding holder, copying four texts
 * and an icon resource onto the row's views.
 */
package app.valnotec.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.home.databinding.BaseWidgetBinding
import app.core.modules.main.LayoutIds
import app.res.id.ResIds
import app.suspense.model.TaskEntity

class DayTaskAdapter : BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<BaseWidgetBinding>>(
  LayoutIds.rvItemTask
) {
  init {
    // Registering these child ids is what makes a listener set through setOnItemChildClickListener
    // receive taps on those two views.
    addChildClickViewIds(ResIds.taskAction,ResIds.resId37)
  }

  override fun convert(holder: BaseDataBindingHolder<BaseWidgetBinding>, item: TaskEntity) {
    // When dataBinding is null, the row is left unfilled.
    holder.dataBinding?.apply {
      this.subtitleText.text = item.taskSubTitle
      this.titleText.text = item.taskTitle
      this.statusText.text = item.taskHint
      this.actionText.text = item.taskAction
      this.iconImage.setImageResource(item.taskIcon)
    }
  }

}
