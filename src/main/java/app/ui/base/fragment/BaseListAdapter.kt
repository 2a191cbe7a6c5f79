/*
 * Item binder base that adds a nullable click listener slot; subclasses decide when to call it
 * with the view, position and item.
 */
package app.ui.base.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemBinder

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ItemBinder<T, VH>() {
    var onItemClickListener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
