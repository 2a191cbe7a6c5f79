package app.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for an [ItemDelegate] that creates its view holders from a [LayoutInflater].
 *
 * @param <T> the data class of this binder
 * @param <VH> the [RecyclerView.ViewHolder] of this binder
 */
abstract class ItemBinder<T, VH : RecyclerView.ViewHolder> : ItemDelegate<T, VH>() {

    /**
     * Final so subclasses build holders only through the LayoutInflater overload; the inflater
     * comes from the given context.
     */
    final override fun onCreateViewHolder(context: Context, parent: ViewGroup): VH {
        val layoutInflater = LayoutInflater.from(context)
        return onCreateViewHolder(layoutInflater, parent)
    }

    /** A subclass creates its holders here or in [createViewHolder]. */
    open fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = createViewHolder(inflater, parent)

    open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        throw IllegalStateException("${javaClass.name} creates no view holder")
}
