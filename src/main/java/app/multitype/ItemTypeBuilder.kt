package app.multitype

import androidx.recyclerview.widget.RecyclerView

/**
 * Obtained from Item.bindType, which warns if the class was registered before.
 */
interface ItemTypeBuilder<T> {
    /**
     * Registers [binders] for this data class.
     *
     * @param binders A collection of [ItemBinder]
     * @return A [BoundType] for this data class.
     */
    fun withBinders(vararg binders: ItemBinder<T, out RecyclerView.ViewHolder>): BoundType<T>
}
