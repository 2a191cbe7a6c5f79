package app.common.ui.list.binder.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** Builds the view holders of one row type from the layout [layoutRes]. */
abstract class AbstractViewHolderFactory<T>(@LayoutRes val layoutRes: Int) {
    abstract fun createViewHolder(itemView: View): RecyclerView.ViewHolder

    fun create(parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
}
