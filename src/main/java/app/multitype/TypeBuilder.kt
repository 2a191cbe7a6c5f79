package app.multitype

import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/** Registers several binders for one class; the [BoundType] linker then picks one per item. */
class TypeBuilder<T>(private val adapter: Item, private val clazz: Class<T>) : ItemTypeBuilder<T> {
    override fun withBinders(vararg binders: ItemBinder<T, out RecyclerView.ViewHolder>): BoundType<T> =
        BoundType(adapter, clazz, binders.toList())
}

class BoundType<T> internal constructor(
    private val adapter: Item,
    private val clazz: Class<T>,
    private val binders: List<ItemBinder<T, out RecyclerView.ViewHolder>>
) {
    /** [linker] gives, for each item, the index of its binder in the order given. */
    fun withLinker(linker: (position: Int, item: T) -> Int) {
        val pool = object : DefaultTypePool<T>() {
            override fun getItemViewType(position: Int, item: T): Int = linker(position, item)
        }
        binders.forEach { adapter.registerType(ItemType(clazz, it, pool)) }
    }

    /** [linker] gives, for each item, the class of its binder among those given. */
    fun withKotlinClassLinker(linker: (position: Int, item: T) -> KClass<out ItemDelegate<T, *>>) {
        withLinker { position, item ->
            val type = linker(position, item)
            binders.indexOfFirst { type.isInstance(it) }
        }
    }
}
