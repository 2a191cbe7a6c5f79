/*
 * Callback for an item long click; the return value goes back to the view.
 */
package ui.adapter.listener

import android.view.View
import app.multitype.Item

interface ItemLongClickListener {
    fun onItemLongClick(item: Item, view: View, position: Int): Boolean
}
