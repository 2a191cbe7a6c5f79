/*
 * Draws SelectionItem rows in one of three styles and passes clicks on them to a listener. The
 * adapter inflates each row and wraps it in a holder, which sets up a debounced click handler
 * once, when created. Bind then restyles the row each time it is shown. In both paths a completed
 * task takes priority over its selected flag.
 */
package app.list.selection.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.click.setDebouncedClickAction
import app.lifecycle.scope.AppContextProvider
import app.list.selection.model.SelectionItem
import app.resource.ids6.ColorIds
import app.resource.ids6.DrawableIds
import app.resource.ids6.LayoutIds
import app.ui.base.fragment.binding.BaseBindingAdapter
import app.ui.databinding8.TwoTextLinearBinding

/**
 * 普通列表项的 Delegate 实现（处理普通、选中、已完成三种状态）
 */
class SelectionItemDelegate : BaseBindingAdapter<SelectionItem>() {

    /**
     * 创建 ViewHolder
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): SelectionViewHolder {
        val view = inflater.inflate(LayoutIds.layout_peas, parent, false)
        return SelectionViewHolder(view)
    }

    /**
     * ViewHolder，内部处理点击事件和状态样式
     */
    inner class SelectionViewHolder(view: View) :
        BindingViewHolder<SelectionItem, TwoTextLinearBinding>(view) {

        init {
            // The handler reads the item from the adapter's list at the holder's current position,
            // not one captured at bind time, so a recycled holder reports the row it now shows;
            // with no listener set, the click does nothing.
            view.setDebouncedClickAction { v ->
                onItemClickListener?.let { listener ->
                    val currentItem = adapter.items[position] as SelectionItem
                    // 已完成的项不响应点击
                    if (!currentItem.item.isComplete) {
                        listener.onItemClick(v, position, currentItem)
                    }
                }
            }
        }

        override fun bind(item: SelectionItem) {
            val tv = binding.firstText
            tv.text = item.item.amount.toString()

            // Every branch sets both text colors and the background, so a recycled view never
            // keeps an earlier row's style; isComplete is tested first, so a completed item that
            // is also selected gets the completed style.
            when {
                item.item.isComplete -> {
                    tv.setTextColor(AppContextProvider.context.resources.getColor(ColorIds.c_8b5309))
                    binding.secondText.setTextColor(AppContextProvider.context.resources.getColor(ColorIds.c_8b5309))
                    binding.container.setBackgroundResource(DrawableIds.hex_ffe199)
                }
                item.selected -> {
                    tv.setTextColor(AppContextProvider.context.resources.getColor(ColorIds.c_760f39))
                    binding.secondText.setTextColor(AppContextProvider.context.resources.getColor(ColorIds.c_760f39))
                    binding.container.setBackgroundResource(DrawableIds.hex_ffd0e9)
                }
                else -> {
                    tv.setTextColor(AppContextProvider.context.resources.getColor(ColorIds.c_33a4a7))
                    binding.secondText.setTextColor(AppContextProvider.context.resources.getColor(ColorIds.c_33a4a7))
                    binding.container.setBackgroundResource(DrawableIds.hex_aaf9f2)
                }
            }
        }
    }
}
