/*
 * Gives each cell of a RecyclerView grid offsets derived from its column, so every gap between
 * cells totals spacing. includeEdge is always true here, so the outer edges also get spacing. The
 * paint is built once in init.
 */
package app.ui.decor

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private var spacing: Int
) : RecyclerView.ItemDecoration() {

    private var includeEdge: Boolean = true
    private lateinit var dividerPaint: Paint

    init {
        initPaint()
    }


    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no layout manager set, returns and leaves the offsets untouched.
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val spanCount = layoutManager.spanCount
        val position = parent.getChildLayoutPosition(view)
        // The column comes from position alone, so this assumes every item spans one column.
        val column = position % spanCount
        if (includeEdge) {
            // Example with spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, column 2 gets 10 and 30. Each inner gap is 10+20=30, and both outer
            // edges are 30.
            rect.left = spacing - column * spacing / spanCount
            rect.right = (column + 1) * spacing / spanCount
            // Only the first row gets top spacing, while every row gets bottom spacing, so each
            // row is separated once.
            if (position < spanCount) {
                rect.top = spacing
            }
            rect.bottom = spacing
        } else {
            // Without edges, column 0 gets left 0 and the last column gets right 0, while inner
            // gaps still total spacing.
            rect.left = column * spacing / spanCount
            rect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                rect.top = spacing
            }
        }
    }

    private fun initPaint() {
        dividerPaint = Paint().apply {
            color = Color.WHITE
            alpha = 153
            style = Paint.Style.FILL
        }
    }
}
