/*
 * Subclasses supply only createViewHolder, and inflation from layoutRes and binding happen here.
 * The adapter calls onCreateViewHolder, which inflates the row against its parent without
 * attaching it. It then calls onBindViewHolder, which binds only holders that are
 * AbstractViewHolder and leaves any other holder unbound.
 */
package app.common.ui.list.binder.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemDelegate
import app.ui.binding4.AbstractViewHolder

/**
 * Builds the view holders of one row type from the layout [layoutRes]; registered with an
 * [app.multitype.Item] adapter, it binds each row through its holder ([AbstractViewHolder.bind]).
 */
abstract class AbstractViewHolderFactory<T>(@LayoutRes val layoutRes: Int) : ItemDelegate<T, RecyclerView.ViewHolder>() {
    abstract fun createViewHolder(itemView: View): RecyclerView.ViewHolder

    /**
     * attachToRoot is false because the RecyclerView attaches the view itself; the parent still
     * supplies the layout params.
     */
    fun create(parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    /**
     * The context argument is ignored; inflation uses the parent's context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder = create(parent)

    /**
     * The cast is unchecked because of erasure, so a holder for another item type would fail only
     * inside bind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as? AbstractViewHolder<T>)?.bind(item)
    }
}
