/*
 * Adds a 2-pixel gap below the items of a vertical linear list by setting offsets for each item.
 * Each call finds the item's layout position and compares it with the last index to choose which
 * edges get space. Only linear layouts that are not grids receive offsets.
 */
package app.ad.switchmap.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 用于列表的分割线
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    val spanCount = 1
    val orientation = OrientationHelper.VERTICAL
    val spacing = 2
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // Holds the last index. With 5 items it is 4, so position 0 gets 2 above and below,
        // positions 1 to 3 get 2 below, and position 4 gets nothing.
        val itemCount = state.itemCount - 1
        val position = parent.getChildLayoutPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            if (orientation == OrientationHelper.VERTICAL) {
                outRect[0, 0, 0] = spacing
                if (position == itemCount) {
                    outRect[0, 0, 0] = 0
                } else if (position == 0) {
                    outRect[0, spacing, 0] = spacing
                } else {
                    outRect[0, 0, 0] = spacing
                }
            } else {
                if (position == itemCount) outRect[0, 0, 0] = 0 else outRect[0, 0, spacing] = 0
            }
        }
    }
}
