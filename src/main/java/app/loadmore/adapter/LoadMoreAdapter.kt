/*
 * Puts pages of list data into the inherited item list, dropping null entries and notifying only
 * the range that changed.
 */
package app.loadmore.adapter

import app.multitype.Item

/** The news list's adapter: the first page replaces the items, each further page is appended. */
class LoadMoreAdapter : Item() {

    @JvmName("replaceItems")
    fun setItems(list: List<Any?>) {
        items = list.filterNotNull()
        notifyDataSetChanged()
    }

    fun appendItems(list: List<Any?>) {
        val start = items.size
        items = items + list.filterNotNull()
        // For example, 10 items plus a page of 5 calls notifyItemRangeInserted(10, 5).
        notifyItemRangeInserted(start, items.size - start)
    }
}
