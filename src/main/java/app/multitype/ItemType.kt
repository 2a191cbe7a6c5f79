package app.multitype

/**
 * A data class registered with an [Item] adapter: its [delegate], and the [binder] that tells which
 * of the class's consecutive registrations serves an item.
 */
class ItemType<T>(
    val clazz: Class<out T>,
    val delegate: ItemDelegate<T, *>,
    val binder: DefaultTypePool<T>
)

/** Picks among the delegates of one class by offset; this default always takes the first. */
open class DefaultTypePool<T> {
    open fun getItemViewType(position: Int, item: T): Int = 0
}

/** Thrown when an item's class has no registered delegate. */
class DelegateNotFoundException(clazz: Class<*>) :
    RuntimeException("Have you registered the ${clazz.name} type and its delegate or binder?")
