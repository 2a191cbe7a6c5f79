/*
 * Draws a round-capped track arc and, on top of it, a progress arc that covers percentage/100 of
 * the same sweep, inside a view kept square by onMeasure. Angles, colours, stroke divisor and the
 * gradient switch are read once from XML attributes in init. onSizeChanged builds the gradient
 * shader from the new size, and draw uses it only when useGradient is set. Calling setPercentage
 * stores the value and invalidates, so the next draw shows it.
 */
package com.dn.cxs.common.widgets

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
import app.binding.resources.AttrIds
import app.binding.resources.ColorResIds

class WalkArcProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    View(context, attrs, defStyle) {
    /**
     * Created at the end of init; draw returns early while it is null.
     */
    private var paint: Paint? = null

    //起始角度
    private var startAngle = 150f

    // 扫描角度
    private var sweepAngle = 240f

    // 进度色
    private var progressColor = 0

    // 轨道色
    private var trackColor = 0

     //1/count为轨道距离控件中心宽度
    private var strokeDivisor = 8

    // 是否开启进度渐变色
    private var useGradient = false
    private var gradientStartColor = 0
    private var gradientEndColor = 0

    /**
     * Read as a percent of sweepAngle, so 0..100 spans the arc, e.g. 50 with a 240 sweep draws 120
     * degrees; values outside that range are not clamped.
     */
    private var percentage = 0f

    @Keep
    fun setPercentage(percentage: Float) {
        this.percentage = percentage
        invalidate()
    }

    private var arcBounds: RectF? = null

    // 梯度
    private var gradient: LinearGradient? = null

    val segmentCount = 8 // 分段数量

    /**
     * Each attribute falls back to a default when absent: 150 and 240 degrees, theme tertiary for
     * the track, theme primary for progress and both gradient ends.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, AttrIds.attrIdsEight)

        startAngle = typedArray.getFloat(AttrIds.attrIndexSix, 150f)
        sweepAngle = typedArray.getFloat(AttrIds.attrFlagTwo, 240f)
        trackColor = typedArray.getColor(
            AttrIds.attrIndexZeroAlt,
            ContextCompat.getColor(context, ColorResIds.colorTertiary)
        )
        progressColor = typedArray.getColor(
            AttrIds.attrIndexFour,
            ContextCompat.getColor(
                context, ColorResIds.colorPrimary
            )
        )

        strokeDivisor = typedArray.getInt(AttrIds.attrIndexFive, 8)

        useGradient = typedArray.getBoolean(AttrIds.attrIndexThree, false)
        gradientStartColor = typedArray.getColor(
            AttrIds.attrIndexSeven,
            ContextCompat.getColor(
                context, ColorResIds.colorPrimary
            )
        )
        gradientEndColor = typedArray.getColor(
            AttrIds.attrCountTwo,
            ContextCompat.getColor(
                context, ColorResIds.colorPrimary
            )
        )

        // Recycled only after every value has been read, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()

        paint = Paint()
        paint?.style = Paint.Style.STROKE
        paint?.strokeCap = Paint.Cap.ROUND
        paint?.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (this.paint == null) {
            return
        }
        // Half the width, i.e. the arc's radius, since the view is square.
        val viewWidth = width / 2
        val strokeWidth = viewWidth / strokeDivisor
        // Clears the shader left over from the previous progress pass, which would otherwise
        // override trackColor on the track.
        paint?.setShader(null)
        paint?.strokeWidth = strokeWidth.toFloat()
        paint?.color = trackColor

        val cx = width / 2
        val cy = height / 2

        // Inset by half the stroke so the stroke stays inside the view, e.g. width 400 and stroke
        // 25 give bounds 12..388; built on the first draw and reused after that.
        if (arcBounds == null) {
            arcBounds = RectF(
                (strokeWidth / 2).toFloat(),
                (strokeWidth / 2).toFloat(),
                (viewWidth * 2 - strokeWidth / 2).toFloat(),
                (viewWidth * 2 - strokeWidth / 2).toFloat()
            )
        }
        canvas?.drawArc(arcBounds!!, startAngle, sweepAngle, false, paint!!)

        if (useGradient) {
            // The shader takes precedence over the paint colour, so progressColor is not applied
            // here.
            paint?.setShader(gradient)
        } else {
            paint?.color = progressColor
        }

        canvas?.drawArc(arcBounds!!, startAngle, sweepAngle / 100 * percentage, false, paint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is forced to the measured width, which keeps the arc circular.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both ends share x = width, so the colour changes only from top to bottom; MIRROR
        // reflects it beyond that span.
        gradient = LinearGradient(
            width.toFloat(),
            0f,
            width.toFloat(),
            height.toFloat(),
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )
    }
}
