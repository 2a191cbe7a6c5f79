/*
 * ItemBinder base for DataBinding rows: convert hands the item to the holder's bind and then
 * flushes pending bindings at once.
 */
package app.ui.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemBinder

/**
 * 基于 [ItemBinder] 的 DataBinding 封装
 *
 * [item] RecyclerView 的一项数据
 * [binding] 数据绑定生成的数据绑定类，for example: ItemTextBinding
 */
abstract class BaseBindingAdapter<T> : ItemBinder<T, RecyclerView.ViewHolder>() {
    /**
     * The holder must be a BindingViewHolder, or this cast throws.
     */
    override fun convert(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).apply {
            bind(item)
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The row view must come from a data binding layout; a null result fails the non-null
         * assertion.
         */
        val binding: DB = DataBindingUtil.bind(view)!!
        abstract fun bind(item: T)
    }
}
