/*
 * Row holder built around a data binding whose root becomes the item view, with bind left to
 * subclasses.
 */
package app.ui.recycler.binding

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<Data, Binding : ViewDataBinding> (val binding: Binding): RecyclerView.ViewHolder(binding.root), Bindable<Data> {

    open val context : Context get() = itemView.context

}
