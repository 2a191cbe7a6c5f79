/*
 * Draws a filled rectangle with an optional stroke over the same area, rounded when cornerRadius
 * exceeds 1. Pressed colors replace the normal ones only while pressed and only if they are not
 * transparent. Pressed tracking is enabled only when pressedFillColor is set. onBoundsChange
 * copies bounds into boundsF, which the rounded drawing and the outline both use. Pill mode
 * derives the radius from the height.
 */
package app.view.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.StateSet
import common.util.dimen.DensityUtil

internal class RoundedStrokeDrawable(context: Context?, fillColor: Int) : Drawable() {
    companion object Factory {
        /**
         * The null context first gives a 5px radius in init, which roundedRadius then replaces.
         */
        fun create(colorInt: Int, roundedRadius: Float): RoundedStrokeDrawable {
            val drawable = RoundedStrokeDrawable(null, colorInt)
            drawable.setCornerRadius(roundedRadius)
            return drawable
        }
    }

    val pressedStateSet = intArrayOf(android.R.attr.state_pressed)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fillColor = 0
    private var pressedFillColor = 0
    private var strokeWidth = 0f
    private var strokeColor = 0
    private var pressedStrokeColor = 0
    private var pillShape = false
    private var pressed = false
    private var cornerRadius = 0f
    private val boundsF = RectF()
    private val padding = Rect()
    private val size = Point()


    fun setCornerRadius(cornerRadius: Float) {
        // Skips invalidateSelf when the radius is unchanged, avoiding a needless redraw.
        if (this.cornerRadius == cornerRadius) {
            return
        }
        this.cornerRadius = cornerRadius
        this.invalidateSelf()
    }

    override fun isStateful(): Boolean {
        // Reporting stateful makes the framework deliver state changes, which onStateChange needs
        // in order to track pressing.
        return if (pressedFillColor != Color.TRANSPARENT) {
            true
        } else super.isStateful()
    }

    override fun onStateChange(states: IntArray): Boolean {
        if (states == null || pressedFillColor == Color.TRANSPARENT) {
            return false
        }
        val pre_press = pressed
        // pressed is true when the state array contains state_pressed.
        pressed = StateSet.stateSetMatches(pressedStateSet, states)
        // Returns true only when pressed flips, so a redraw is requested just for that change.
        return if (pre_press != pressed) {
            true
        } else super.onStateChange(states)
    }

    override fun draw(canvas: Canvas) {
        var realFillColor = fillColor
        if (pressed && pressedFillColor != Color.TRANSPARENT) {
            realFillColor = pressedFillColor
        }
        paint.color = realFillColor
        var realStrokeColor = strokeColor
        if (pressed && pressedStrokeColor != Color.TRANSPARENT) {
            realStrokeColor = pressedStrokeColor
        }
        // Nothing is drawn when both the fill and the stroke resolve to transparent.
        if (paint.color != Color.TRANSPARENT || realStrokeColor != Color.TRANSPARENT) {
            // A radius of 1 or less draws a plain rect from the integer bounds instead of boundsF.
            if (cornerRadius > 1) {
                canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint)
            } else {
                canvas.drawRect(bounds, paint)
            }
            if (realStrokeColor != Color.TRANSPARENT) {
                // The paint is shared with the fill, so its style is restored; otherwise the next
                // fill would draw as a stroke.
                val oldStyle = paint.style
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                paint.color = realStrokeColor
                if (cornerRadius > 1) {
                    canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint)
                } else {
                    canvas.drawRect(bounds, paint)
                }
                paint.style = oldStyle
            }
        }
    }

    override fun getOutline(outline: Outline) {
        if (cornerRadius > 1) {
            // The outline follows the drawn shape, with boundsF truncated to ints.
            outline.setRoundRect(boundsF.left.toInt(), boundsF.top.toInt(), boundsF.right.toInt(), boundsF.bottom.toInt(), cornerRadius)
        } else {
            outline.setRect(bounds)
        }
        outline.alpha = 1.0f
    }

    override fun getIntrinsicWidth(): Int {
        // Falls back to 35 while size has no positive width.
        return if (size.x > 0) size.x else 35
    }

    override fun getIntrinsicHeight(): Int {
        return if (size.y > 0) size.y else 35
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getPadding(padding: Rect): Boolean {
        // Padding is reported only when all four sides are nonzero; otherwise the base Drawable
        // decides.
        if (this.padding.left != 0 && this.padding.top != 0 && this.padding.right != 0 && this.padding.bottom != 0) {
            padding.set(this.padding)
            return true
        }
        return super.getPadding(padding)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange((bounds))
        if (bounds != null) {
            boundsF.set(bounds)
        }
        if (pillShape) {
            // A pill's radius is half its height, e.g. a height of 40 gives a radius of 20.
            this.setCornerRadius(boundsF.height() / 2f)
        }
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    init {
        this.fillColor = fillColor
        paint.style = Paint.Style.FILL
        strokeWidth = 1f
        // A null context gives 5px; otherwise 2dp is converted through DensityUtil.
        cornerRadius = (if (context == null) 5 else DensityUtil.dpToPx(context, 2)).toFloat()
    }
}
