/*
 * Callback for a child long click; the return value goes back to the view.
 */
package ui.adapter.listener

import android.view.View
import app.multitype.Item

interface ChildLongClickListener {
    fun onChildLongClick(item: Item, view: View, position: Int): Boolean
}
