/*
 * Draws a horizontal progress bar as two round-capped lines on one canvas: a track across the full
 * width and a progress line whose length follows an animated value. Colours, stroke width,
 * gradient use and the maximum are read once from styled attributes at construction.
 * setCurrentProgress animates toward a new value, turns each frame into a pixel width using the
 * width saved in onMeasure, and invalidates so onDraw repaints. Both lines and the progress scale
 * depend on onMeasure having set viewWidth; before that it is zero.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.ui.resources.DimenRes
import app.ui.resources.StyleableRes
import app.util.crypto2.StringDecoder2

class ProgressBarView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val trackPaint: Paint
    private val progressPaint: Paint

    private var progressWidth: Float = 0.0F
    private var lastProgress: Int = 0
    private var viewWidth: Int = 0

    private var trackColor = 0
    private var progressColor = 0
    private var strokeWidth: Float = 0.0F

    private var gradientStartColor = 0
    private var gradientEndColor = 0
    private var useGradient: Boolean = false
    private lateinit var gradient: LinearGradient

    private var maxProgress: Int = 0

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.styleableRedpackLayout
        )

        // Every colour falls back to the same resource colour when its attribute is absent, so an
        // unstyled view draws track and progress in one colour.
        trackColor = typedArray.getColor(
            StyleableRes.attrRedpackPadding,
            ContextCompat.getColor(context, DimenRes.colorRedpackText)
        )
        progressColor = typedArray.getColor(
            StyleableRes.attrRedpackOffset,
            ContextCompat.getColor(context, DimenRes.colorRedpackText)
        )
        // getDimension returns pixels; 7 px is used when the attribute is unset.
        strokeWidth = typedArray.getDimension(
            StyleableRes.attrRedpackColor,
            7.0F
        )
        gradientStartColor = typedArray.getColor(
            StyleableRes.attrRedpackCorner,
            ContextCompat.getColor(context, DimenRes.colorRedpackText)
        )
        gradientEndColor = typedArray.getColor(
            StyleableRes.attrRedpackBg,
            ContextCompat.getColor(context, DimenRes.colorRedpackText)
        )
        useGradient = typedArray.getBoolean(StyleableRes.attrRedpackDuration, false)
        // With no attribute the scale runs from 0 to 10000.
        maxProgress = typedArray.getInt(StyleableRes.attrRedpackAlpha, 10000)

        // All attribute reads must come before this call, since the array must not be used after
        // it is recycled.
        typedArray.recycle()

        // The paints are built after the reads so they take the resolved colours and stroke width.
        trackPaint = Paint().apply {
            color = trackColor
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeWidth = this@ProgressBarView.strokeWidth
            isAntiAlias = true
        }

        progressPaint = Paint().apply {
            color = progressColor
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeWidth = this@ProgressBarView.strokeWidth
            isAntiAlias = true
        }
    }

    private fun createProgressAnimator(
        from: Int,
        to: Int,
        onValueChanged: (value: Int) -> Unit = { },
        onEnd: () -> Unit = { },
    ): ValueAnimator = ValueAnimator.ofInt(from, to).apply {
        // Runs for one second, slowing toward the end.
        duration = 1000
        interpolator = DecelerateInterpolator()

        addUpdateListener { animation ->
            onValueChanged(animation.animatedValue as Int)
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // setCurrentProgress passes no onEnd, so the default empty lambda runs here.
            override fun onAnimationEnd(animation: Animator) = onEnd()
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?.let {

            Log.d(
                StringDecoder2.decode(byteArrayOf(), 202),
                StringDecoder2.decode(byteArrayOf(), 241) + viewWidth
            )

            // The track is inset 15 px at each end on the line y=15, e.g. a width of 1000 spans
            // x=15 to 985.
            canvas.drawLine(
                15f,
                15f,
                viewWidth.toFloat()-15f,
                15f,
                trackPaint
            )
        }

        // Rebuilt on every draw so the gradient stretches from x=15 to the current progressWidth;
        // MIRROR reflects the colours beyond that end.
        gradient = LinearGradient(
            15f,
            15f,
            progressWidth,
            15f,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )

        // Once a shader is set it takes precedence over the paint colour when drawing.
        if (useGradient) {
            progressPaint?.shader = gradient
        } else {
            progressPaint?.color = progressColor
        }

        // The progress line stops 15 px short of progressWidth, so at 250 it spans x=15 to 235.
        canvas?.drawLine(
            15f,
        15f,
            progressWidth-15f,
            15f,
            progressPaint
        )
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        var widhthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Saved for onDraw and for scaling progress in setCurrentProgress.
        viewWidth = widhthSize

        // The spec sizes are used as given, so the view takes whatever size the parent offers.
        setMeasuredDimension(widhthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setCurrentProgress(progress: Int) {

        // Values outside 0..maxProgress are ignored and no animation starts.
        if (progress > maxProgress || progress < 0) return

        // Each frame recomputes progressWidth and calls invalidate, which leads to onDraw.
        createProgressAnimator(
            from = lastProgress,
            to = progress,
            onValueChanged = { amount ->
                progressWidth = (amount.toFloat() * (viewWidth / maxProgress.toFloat()))
                invalidate()
            }
        ).start()
    }
}
