/*
 * Fills the drawable's bounds, shrunk by four insets, with one color, and draws nothing while the
 * color is transparent. Intrinsic size comes from the constructor, and the insets start at zero.
 */
package app.view.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

// 按内边距绘制纯色矩形的Drawable
internal class InsetColorDrawable(
        private val intrinsicWidth: Int,
        private val intrinsicHeight: Int
) : Drawable() {

    private var color = 0
    private var insetLeft = 0
    private var insetRight = 0
    private var insetTop = 0
    private var insetBottom = 0
    private val paint by lazy { Paint() }
    private val tempRect by lazy { Rect() }


    /**
     * Builds a square drawable whose width and height are both size.
     */
    constructor(size: Int) : this(size, size)

    fun setColor2(color: Int) {
        this.color = color
    }

    override fun draw(canvas: Canvas) {
        if (color == Color.TRANSPARENT) {
            return
        }
        paint.color = color
        // The rect is copied from bounds and then shrunk, e.g. bounds (0,0,100,50) with insetLeft
        // 4 and insetRight 6 draws (4,0,94,50).
        tempRect.set(bounds)
        tempRect.left += insetLeft
        tempRect.top += insetTop
        tempRect.right -= insetRight
        tempRect.bottom -= insetBottom
        canvas.drawRect(tempRect, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(cf: ColorFilter?) {
    }

    /**
     * Reports TRANSPARENT no matter which color is set.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

}
