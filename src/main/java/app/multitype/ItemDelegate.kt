package app.multitype

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates and binds the rows of one data class for an [Item] adapter. A subclass binds in
 * [onBindViewHolder], [bindViewHolder] or [convert].
 */
abstract class ItemDelegate<T, VH : RecyclerView.ViewHolder> {
    private var owner: Item? = null

    /** The adapter this delegate was registered with. */
    val adapter: Item
        get() = owner ?: throw IllegalStateException("ItemDelegate $this is not registered")

    var adapterItems: List<Any>
        get() = adapter.items
        set(value) {
            adapter.items = value
        }

    fun getItem(): Item = adapter

    fun attachAdapter(adapter: Item) {
        owner = adapter
    }

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

    open fun onBindViewHolder(holder: VH, item: T, payloads: List<Any>) = onBindViewHolder(holder, item)

    open fun onBindViewHolder(holder: VH, item: T) = bindViewHolder(holder, item)

    open fun bindViewHolder(holder: VH, item: T) = convert(holder, item)

    open fun convert(holder: VH, item: T) {}

    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

    open fun getItemId(item: T): Long = RecyclerView.NO_ID

    open fun onViewRecycled(holder: VH) {}

    open fun onFailedToRecycleView(holder: VH): Boolean = false

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewDetachedFromWindow(holder: VH) {}
}
