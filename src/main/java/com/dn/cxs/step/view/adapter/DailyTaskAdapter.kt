package com.dn.cxs.step.view.adapter

import android.view.View
import app.entity.DailyTaskEntity
import com.android.gfcctsdnm.twctsapple.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The step home page's daily task grid: icon, title, badge (when set), hint and background. */
class DailyTaskAdapter : BaseQuickAdapter<DailyTaskEntity, BaseViewHolder>(R.layout.rv_item_task) {

    override fun convert(holder: BaseViewHolder, item: DailyTaskEntity) {
        holder.setImageResource(R.id.task_icon, item.icon)
        holder.setText(R.id.task_title, item.title)
        holder.setText(R.id.task_hint, item.hint)
        holder.setText(R.id.task_badge, item.subTitle)
        holder.getView<View>(R.id.task_badge).visibility = if (item.subTitle == null) View.GONE else View.VISIBLE
        holder.getView<View>(R.id.task_root).background = item.background?.load()
    }
}
