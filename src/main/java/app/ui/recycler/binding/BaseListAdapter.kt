/*
 * ListAdapter base that keeps a LayoutInflater for the given context. Unless a callback is
 * supplied, it diffs items by equals, so an item counts as the same row with the same content only
 * when it equals the old one.
 */
package app.ui.recycler.binding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {
    // 构造函数，提供默认比较逻辑
    constructor(context: Context) : this(context, EqualityDiffCallback<T>())
    constructor(context: Context, diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback) {
        this.inflater = LayoutInflater.from(context)
    }

    var inflater: LayoutInflater

    // 默认的比较逻辑：直接使用 == 比较
    class EqualityDiffCallback<T> : DiffUtil.ItemCallback<T>() {
        /**
         * Identity and content both use ==, so an edited item that no longer equals its old value
         * is treated as removed and re-added rather than changed in place.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }
}
