/*
 * View holder for data-binding layouts: bind runs the subclass's bindData, then flushes the
 * pending bindings.
 */
package app.ui.binding4

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : AbstractViewHolder<T>(view) {

    val binding: DB = DataBindingUtil.bind<ViewDataBinding>(view)!! as DB

    override fun bind(item: T) {
        bindData(item)
        // Applies the new values now rather than on a later frame.
        binding.executePendingBindings()
    }

    abstract fun bindData(item: T)
}
