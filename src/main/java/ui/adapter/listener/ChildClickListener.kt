/*
 * Callback for a click on a registered child view, with position.
 */
package ui.adapter.listener

import android.view.View
import app.multitype.Item

interface ChildClickListener {
    fun onChildClick(item: Item, view: View, position: Int)
}
