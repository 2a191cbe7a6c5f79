package app.multitype

/**
 * Provides a way to register item types for data classes.
 */
interface TypeRegistry {

    fun <T> register(type: ItemType<T>)

    fun <T> getType(index: Int): ItemType<T>

    fun hasType(clazz: Class<*>): Boolean

    /**
     * Returns -1 for an unregistered class; Item relies on that value.
     */
    fun indexOf(clazz: Class<*>): Int
}
