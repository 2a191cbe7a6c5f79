/*
 * Sets item offsets only for plain LinearLayoutManager lists and skips items with no layout
 * position. orientation 1 is treated as vertical: items get bottom spacing, the first item also
 * gets a top edge and the last item an edge bottom. Otherwise items get right spacing, with edge
 * offsets on the first and last items only when includeEdge is set. An edgeSpacing of -1 falls
 * back to spacing.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration(
    private val orientation: Int,
    private val spacing: Int,
    private val edgeSpacing: Int = -1,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)
        val layout = parent.layoutManager
        // This is the index of the last item; in a one-item list it is 0, so that item matches the
        // last-item branch first.
        val count = state.itemCount - 1
        val position = parent.getChildLayoutPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        // GridLayoutManager extends LinearLayoutManager, so the second check excludes grids; any
        // other layout keeps the offsets from super.
        if (layout is LinearLayoutManager && layout !is GridLayoutManager) {
            if (orientation == 1) {//vertical
                rect.set(0,0,0,spacing)
                when {
                    // Checked before position 0, so the single item of a one-item list gets only
                    // the bottom edge and no top offset.
                    position == count -> //last item
                        rect.set(0, 0, 0, edgeSpacing.takeIf { it != -1 } ?: spacing)
                    position == 0 -> //first item
                        rect.set(0, edgeSpacing.takeIf { it != -1 } ?: spacing, 0, spacing)
                    else ->
                        rect.set(0, 0, 0, spacing)
                }
            } else { //horizontal spacing
                when {
                    position == count -> //last item
                        if (includeEdge)
                            rect.set(0, 0, edgeSpacing.takeIf { it != -1 } ?: spacing, 0)
                        else rect.set(0, 0, 0, 0)
                    position == 0 -> //first item
                        if (includeEdge)
                            // Example with spacing 16 and edgeSpacing -1: the first item gets left
                            // 16 and right 16.
                            rect.set(edgeSpacing.takeIf { it != -1 } ?: spacing, 0, spacing, 0)
                        else rect.set(0, 0, spacing, 0)
                    else ->
                        rect.set(0, 0, spacing, 0)
                }
            }
        }
    }
}
