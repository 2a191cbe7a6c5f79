/*
 * Callback for a click on a whole item view, with position.
 */
package ui.adapter.listener

import android.view.View
import app.multitype.Item

interface ItemClickListener {
    fun onItemClick(item: Item, view: View, position: Int)
}
