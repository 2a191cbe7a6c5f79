/*
 * Inflates one fixed layout per item and wires optional click and long-click callbacks onto each
 * new holder. createViewHolder inflates the view, asks the subclass for a holder through
 * newViewHolder, then calls bindClickListeners. That method reads the four listener fields and
 * childIds only once, when the holder is created. So listeners and child ids must be set before
 * holders exist. bindViewHolder only passes the item to holder.bind.
 */
package ui.adapter.click

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.multitype.ItemBinder
import ui.adapter.listener.ChildClickListener
import ui.adapter.listener.ChildLongClickListener
import ui.adapter.listener.ItemClickListener
import ui.adapter.listener.ItemLongClickListener
import app.ui.binding4.AbstractViewHolder
import app.ui.click2.findViewSafe
import app.util.crypto2.StringDecoder2

/**
 * Item binder that inflates a layout and attaches the configured click listeners.
 */
abstract class BaseItemAdapter<T, VH : AbstractViewHolder<T>>(
    @JvmField val layoutId: Int
) : ItemBinder<T, VH>() {
    /**
     * A null listener means that kind of callback is not attached.
     */
    @JvmField var childClickListener: ChildClickListener? = null
    @JvmField var itemClickListener: ItemClickListener? = null
    @JvmField var childLongClickListener: ChildLongClickListener? = null
    @JvmField var itemLongClickListener: ItemLongClickListener? = null

    /**
     * Ids of child views that get child callbacks; a LinkedHashSet keeps insertion order and
     * ignores duplicate ids.
     */
    @JvmField val childIds = LinkedHashSet<Int>()

    
    /**
     * Takes effect only for holders created after this call.
     */
    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    override fun bindViewHolder(holder: VH, item: T) {
        holder.bind(item)
    }

    /**
     * Attaches the configured listeners to the child views listed in [childIds] and to the item view.
     */
    fun bindClickListeners(holder: VH) {
        childClickListener?.let { listener ->
            childIds.forEach { id ->
                holder.itemView.findViewSafe<android.view.View>(id)?.apply {
                    // Makes sure the child can take clicks; views that are already clickable are
                    // left unchanged.
                    if (!isClickable) {
                        isClickable = true
                    }
                    // holder.adapterPosition is read when the click happens, not here, so it gives
                    // the holder's position at click time.
                    setOnClickListener { view ->
                        listener.onChildClick(getItem(), view, holder.adapterPosition)
                    }
                }
            }
        }

        // Uses the same childIds as child clicks, so a child gets a long-click handler whenever
        // this listener is set.
        childLongClickListener?.let { listener ->
            childIds.forEach { id ->
                holder.itemView.findViewSafe<android.view.View>(id)?.apply {
                    if (!isClickable) {
                        isClickable = true
                    }
                    // The listener's Boolean goes straight back to the view, deciding whether the
                    // long click is consumed.
                    setOnLongClickListener { view ->
                        listener.onChildLongClick(getItem(), view, holder.adapterPosition)
                    }
                }
            }
        }

        // Item-level handlers go on the root item view, apart from the child views' own handlers.
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { view ->
                listener.onItemClick(getItem(), view, holder.adapterPosition)
            }
        }

        itemLongClickListener?.let { listener ->
            holder.itemView.setOnLongClickListener { view ->
                listener.onItemLongClick(getItem(), view, holder.adapterPosition)
            }
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        Log.i(StringDecoder2.decode(byteArrayOf(), 7), StringDecoder2.decode(byteArrayOf(), 81))
        // attachToRoot is false, so the view gets the parent's layout params but is not added to
        // it.
        val itemView = inflater.inflate(layoutId, parent, false)

        val holder = newViewHolder(itemView)
        // Runs once per holder, not per bind, so holders reused for other items keep their
        // handlers.
        bindClickListeners(holder)
        
        return holder
    }

    /**
     * Creates the view holder for an inflated item view.
     */
    abstract fun newViewHolder(itemView: View): VH
}
