/*
 * Binder base for data-binding rows: each holder binds its root view once when it is constructed,
 * and every bind call fills the holder and then flushes pending bindings.
 */
package app.ui.base.fragment.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.fragment.BaseListAdapter

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: every holder this binder creates must be a BindingViewHolder, or this
        // throws ClassCastException.
        val bindingHolder = holder as BindingViewHolder<T, ViewDataBinding>
        bindingHolder.bind(item)
        bindingHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind<DB>(view)!!
        abstract fun bind(data: T)
    }
}
