/*
 * attachContent records the ad's size and makes the view the only child; onMeasure then derives
 * the height from the width it receives.
 */
package app.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Holds one ad view; when the ad gives its size, the layout keeps that width-to-height ratio at
 * whatever width it is given.
 */
class AspectFitLayout(context: Context) : FrameLayout(context) {

    /**
     * 0 means no size is known yet, and onMeasure then measures normally.
     */
    private var contentWidth = 0
    private var contentHeight = 0

    fun attachContent(view: View, width: Int, height: Int, index: Int) {
        contentWidth = width
        contentHeight = height
        (view.parent as? ViewGroup)?.removeView(view)
        // The view has already left its old parent, since addView throws for a view that still has
        // one. Removing every child here leaves only this ad.
        removeAllViews()
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (contentWidth > 0 && contentHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Integer math truncates: a 640x100 ad at width 1080 gets 1080*100/640 = 168 px, which
            // is forced as an exact height.
            val height = width * contentHeight / contentWidth
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
