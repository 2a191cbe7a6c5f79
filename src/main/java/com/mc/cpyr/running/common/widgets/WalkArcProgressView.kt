/*
 * Draws a round-capped stroked arc gauge: a track arc from startAngle across sweepAngle, then a
 * progress arc on the same bounds with its sweep scaled by percentage. The progress arc uses
 * either a solid color or a vertical gradient. Styled attributes set angles, colors, stroke ratio
 * and gradient mode once in init. onMeasure forces a square, onSizeChanged rebuilds the gradient,
 * and each percentage assignment schedules a redraw.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.ui.resources.DimenRes
import app.ui.resources.StyleableRes

class WalkArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Percentage is read on a 0 to 100 scale: the progress sweep is sweepAngle / 100 * percentage,
     * so 50 with the default 240 sweep draws 120 degrees. Keep preserves the setter under its name
     * through code shrinking.
     */
    @set:Keep
    var percentage: Float = 0f
        get() {
            return field
        }
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Built on the first draw from the width at that time, then reused on every later draw.
     */
    private var arcBounds: RectF? = null
    private val defaultRatio: Int = 8
    private var startAngle: Float = 150f
    private var sweepAngle: Float = 240f
    private var trackColor: Int = 0
    private var progressColor: Int = 0
    /**
     * Divides the radius with integer math, so width 200 and ratio 8 give radius 100 and stroke
     * 12, not 12.5.
     */
    private var strokeRatio: Int = 0
    private var useGradient: Boolean = false
    private var gradient: LinearGradient? = null
    private var gradientStartColor: Int = 0
    private var gradientEndColor: Int = 0
    private var paint: Paint? = null

    init {
        // The TypedArray is recycled only after every attribute has been read, because apply
        // returns the same array.
        context.obtainStyledAttributes(attrs, StyleableRes.styleableRedpackDialog).apply {
            startAngle = getFloat(StyleableRes.attrRedpackRadius, 150f)
            sweepAngle = getFloat(StyleableRes.attrRedpackGravity, 240f)
            trackColor = getColor(
                StyleableRes.attrRedpackTitleSize,
                ContextCompat.getColor(context, DimenRes.dimenRedpackRadius)
            )
            progressColor =
                getColor(
                    StyleableRes.attrRedpackMargin,
                    ContextCompat.getColor(context, DimenRes.colorRedpackText)
                )
            strokeRatio = getInt(StyleableRes.attrRedpackIconSize, defaultRatio)
            useGradient = getBoolean(StyleableRes.attrRedpackStrokeWidth, false)
            gradientStartColor =
                getColor(
                    StyleableRes.attrRedpackHeight,
                    ContextCompat.getColor(context, DimenRes.colorRedpackText)
                )
            gradientEndColor =
                getColor(
                    StyleableRes.attrRedpackWidth,
                    ContextCompat.getColor(context, DimenRes.colorRedpackText)
                )
        }.recycle()

        paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        paint?.let { paint ->
            val radius = width / 2
            // stroke width is a fraction of the radius
            val strokeWidth = radius / strokeRatio


            // draw background
            paint.shader = null
            paint.strokeWidth = strokeWidth.toFloat()
            paint.color = trackColor
            val width: Int = width / 2
            val height: Int = height
            val arcDiameter = height / 2
            if (arcBounds == null) {
                // Insetting by half the stroke keeps the stroke inside the view: width 200 and
                // stroke 12 give bounds from 6 to 194.
                val inset = strokeWidth / 2
                arcBounds = RectF(
                    inset.toFloat(),
                    inset.toFloat(),
                    (radius * 2 - inset).toFloat(),
                    (radius * 2 - inset).toFloat()
                )
            }

            canvas?.drawArc(arcBounds!!, startAngle, sweepAngle, false, paint)

            // draw progress
            if (useGradient) {
                // The shader overrides the paint color, so the track color set earlier has no
                // effect on this arc.
                paint.shader = gradient
            } else {
                paint.color = progressColor
            }

            canvas?.drawArc(
                arcBounds!!,
                startAngle,
                sweepAngle / 100 * percentage,
                false,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is set to the measured width, which keeps the view square so the width-based
        // radius fits.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Runs from the top to the bottom edge at x equal to width, so colors change only
        // vertically; it is rebuilt on each size change to span the new height.
        gradient = LinearGradient(
            width.toFloat(), 0f, width.toFloat(),
            height.toFloat(),
            gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR
        )
    }
}
