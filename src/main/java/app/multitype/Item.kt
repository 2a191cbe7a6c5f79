package app.multitype

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * The lush adapter, which will be responsible for all the actions around the data set by using specific
 * [types].
 *
 */
open class Item(
    /**
     * A list of data set.
     */
    open var items: List<Any> = emptyList(),

    eh: Int = 0 ,

    /**
     * A registry storing specific types for data class.
     */
    open val types: TypeRegistry = DefaultTypes(eh),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Returns a builder that binds binders to [T] by its Kotlin class.
     *
     * @param clazz The class of the T type
     */
    inline fun <reified T : Any> bindKotlinType(clazz: KClass<T>): ItemTypeBuilder<T> {
        return bindType(clazz.java)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is passed straight to the registry as an index, so it must name a
        // registered type.
        return getType<Any>(viewType).delegate.onCreateViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val item = items[position]
        // The delegate is found from the holder's own view type, not recomputed from the item at
        // this position.
        val type = getDelegate(holder)
        type.onBindViewHolder(holder, item, payloads)
    }


    override fun getItemViewType(position: Int): Int {
        // Throws DelegateNotFoundException when the item's class has no registered type.
        return resolveViewType(position, items[position])
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // The view type is recomputed from the item, and the id comes from that type's delegate.
        val viewType = getItemViewType(position)
        val itemType = this.getType<Any>(viewType)
        return itemType.delegate.getItemId(item)
    }

    /**
     * Registers [type] and attaches its delegate to this adapter.
     */
    fun <T> registerType(type: ItemType<T>) {
        types.register(type)
        // Attached after registration, so the delegate is linked to an adapter that already holds
        // its type.
        type.delegate.attachAdapter(this)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val binder = getDelegate(holder)
        binder.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val binder = getDelegate(holder)
        binder.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val binder = getDelegate(holder)
        binder.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val binder = getDelegate(holder)
        return binder.onFailedToRecycleView(holder)
    }


    /**
     * Registers [delegate] for [clazz], warning if the class was registered before.
     *
     * @param clazz The class of the T type
     *
     * @see .bindType
     */
    fun <T> registerType(clazz: Class<T>, delegate: ItemDelegate<T, out RecyclerView.ViewHolder>) {
        // Overwriting only logs a warning; the new registration still goes ahead.
        warnIfOverwritten(clazz)
        // Each registration gets its own DefaultTypePool.
        registerType(ItemType(clazz, delegate, DefaultTypePool()))
    }

    /**
     * Registers [binder] for [clazz].
     *
     *
     * See [.registerType] for more details.
     */
    fun <T> registerBinder(clazz: Class<T>, binder: ItemBinder<T, out RecyclerView.ViewHolder>) {
        registerType(clazz, binder)
    }

    /**
     * Registers [binder] for the Kotlin class [clazz].
     */
    inline fun <reified T : Any> registerKotlinBinder(clazz: KClass<T>, binder: ItemBinder<T, out RecyclerView.ViewHolder>) {
        registerKotlinDelegate(clazz, binder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding without payloads goes through the payload overload with an empty list, so
        // delegates see one entry point.
        onBindViewHolder(holder, position, emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    fun getDelegate(holder: RecyclerView.ViewHolder): ItemDelegate<Any, RecyclerView.ViewHolder> = getType<Any>(holder.itemViewType).delegate as ItemDelegate<Any, RecyclerView.ViewHolder>

    /**
     * Registers [delegate] for the Kotlin class [clazz].
     */
    inline fun <reified T : Any> registerKotlinDelegate(clazz: KClass<T>, delegate: ItemDelegate<T, out RecyclerView.ViewHolder>) {
        registerType(clazz.java, delegate)
    }

    /**
     * @param position The adapter position of [item]
     * @param item the value of instance.
     *
     * @return The type ID after offset resolving
     */
    fun resolveViewType(position: Int, item: Any): Int {
        // Looks up by the item's runtime class; -1 means no type is registered for it.
        val index: Int = types.indexOf(item.javaClass)
        if (index == -1) {
            throw DelegateNotFoundException(item.javaClass)
        } else {
            val type = getType<Any>(index)
            // The binder's own view type is added to the index: index 2 with a binder returning 1
            // gives 3.
            return index + type.binder.getItemViewType(position, item)
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun warnIfOverwritten(c: Class<*>) {
        if (types.hasType(c)) {
            Log.w(
                "MultiTypeAdapter",
                "The type " + c.simpleName + " you originally registered is now overwritten."
            )
        }
    }


    private fun <T> getType(viewType: Int) = types.getType<T>(viewType)

    /**
     * Returns a builder that binds binders to [clazz], warning if the class was registered before.
     *
     * @param clazz The class of the T type
     */
    fun <T> bindType(clazz: Class<T>): ItemTypeBuilder<T> {
        // Re-binding a class logs a warning but still returns a builder.
        warnIfOverwritten(clazz)
        return TypeBuilder(this, clazz)
    }
}
