package app.multitype

/** The registered types in registration order; a class maps to its first registration. */
class DefaultTypes(initialCapacity: Int = 0) : TypeRegistry {
    private val types = ArrayList<ItemType<*>>(initialCapacity)

    override fun <T> register(type: ItemType<T>) {
        types.add(type)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getType(index: Int): ItemType<T> = types[index] as ItemType<T>

    override fun hasType(clazz: Class<*>): Boolean = types.any { it.clazz == clazz }

    /** The exact class first, else the first registered superclass of it, else -1. */
    override fun indexOf(clazz: Class<*>): Int {
        val exact = types.indexOfFirst { it.clazz == clazz }
        if (exact != -1) return exact
        return types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
    }
}
