/*
 * Offsets items of a plain linear RecyclerView by a fixed pixel spacing after every item except
 * the last; grid and other layout managers get no offsets.
 */
package oOOo0O0.oo0o000O.oOOooOo.oOoOo0OO.oo0OOoO.oOOooOo.oOOooOo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    private val spanCount: Int = 1
    private val spacing: Int = 2
    /**
     * Equals RecyclerView.VERTICAL, so the vertical branch always runs, whatever the manager's own
     * orientation.
     */
    private val orientation: Int = 1
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        // Last index; with 5 items in state it is 4.
        val itemCount = state.itemCount - 1
        val position = parent.getChildLayoutPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // GridLayoutManager extends LinearLayoutManager, so it is excluded explicitly.
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.set(0, 0, 0, spacing)
                if (position == itemCount) {
                    outRect.set(0, 0, 0, 0)
                } else if (position == 0) {
                    outRect.set(0, spacing, 0, spacing)
                } else {
                    outRect.set(0, 0, 0, spacing)
                }
            } else {
                if (position == itemCount) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, spacing, 0)
                }
            }
        }
    }
}
