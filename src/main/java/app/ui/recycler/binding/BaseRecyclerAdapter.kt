/*
 * Adapter that holds a mutable copy of a nullable item list and a shared inflater, where a null
 * list counts as zero rows.
 */
package app.ui.recycler.binding

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    items: List<T>?
) : RecyclerView.Adapter<VH>() {
    var items: MutableList<T>? = items?.toMutableList()
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * Returns null instead of throwing for a null list or an out-of-range position, such as
     * position 3 of a 3-item list.
     */
    fun getItem(position: Int): T? {
        return if (items != null && position >= 0 && position < items!!.size) {
            items!!.get(position)
        } else {
            null
        }
    }
}
