/*
 * Draws a filled disc with a progress arc around its edge, and animates that progress toward full
 * while reporting each animated value and the end of the run to animListener. Progress is an
 * integer out of 1000. Setting it redraws the view, and draw turns it into a sweep angle that
 * starts at the top. startAnimation builds a new animator from the current value to 1000. Its
 * duration covers only the share of the configured news delay that is still left, so a resumed run
 * finishes in the remaining time.
 */
package com.mc.cpyr.running.module_redPacket.view.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.redpacket.ui.component.ColorIds
import app.redpacket.ui.component.RedPacketView
import app.util.DimenUtil
import app.util.crypto2.StringDecoder
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

class CircleProgressView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private var animator: ObjectAnimator? = null
    private val arcBounds = RectF()
    // Full-scale progress value; 1000 maps to a full 360-degree arc.
    private val maxPercentage = 1000

    // Driven by ObjectAnimator through its setter, so the setter must stay public.
    var percentage: Int = 0
        @Keep set(value) {
            field = value
            invalidate()
        }

    var animListener: RedPacketView.TouchStateListener? = null
    private val animEndListener: AnimatorListenerAdapter

    init {
        fillPaint.color = ContextCompat.getColor(context, ColorIds.colorText)
        fillPaint.isAntiAlias = true
        fillPaint.isDither = true
        fillPaint.style = Paint.Style.FILL

        strokePaint.color = ContextCompat.getColor(context, ColorIds.colorPrimary)
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = DimenUtil.dp2px(context, 3).toFloat()
        strokePaint.isDither = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeCap = Paint.Cap.ROUND

        animEndListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animListener?.onTouchReleased()
            }
        }
    }

    fun reset() {
        percentage = 0
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas?.let {
            it.drawCircle(width / 2f, height / 2f, width / 2f, fillPaint)

            // Insetting the bounds by half the stroke width keeps the whole stroke inside the view
            // instead of clipping it at the edges.
            arcBounds.set(
                strokePaint.strokeWidth / 2, strokePaint.strokeWidth / 2,
                width - strokePaint.strokeWidth / 2, height - strokePaint.strokeWidth / 2
            )

            // The sweep starts at -90 degrees (12 o'clock) and grows clockwise; for example, a
            // percentage of 250 gives 250*360/1000 = 90 degrees.
            it.drawArc(arcBounds, -90f, percentage * 360f / maxPercentage, false, strokePaint)
        }
    }

    fun startAnimation() {
        if(animator?.isRunning == true){
            return
        }

        // Listeners on the old animator are cleared so it can no longer report to animListener
        // once it is replaced.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator = ObjectAnimator.ofInt(this, StringDecoder.decode(byteArrayOf(), 87), percentage, maxPercentage).apply {
            interpolator = LinearInterpolator()
            addListener(animEndListener)
            addUpdateListener {
                val value = it.animatedValue as Int
                animListener?.onTouchProgress(value)
            }
            // This value is treated as seconds and is scaled to milliseconds below; 15 is used
            // when no news gold item is configured.
            val delayMillis =
                AppConfig.getGoldItem(GoldType.NEWS)?.delayMillis ?: 15L

            // Part of the total seconds already covered by the current progress
            val duration = (delayMillis * (percentage.toFloat().div(maxPercentage.toFloat())))

            // For example, with a delay of 15 and a percentage of 400, 15*0.4 = 6, so 9 seconds
            // remain and the duration is 9000 ms; toInt drops fractions, so a percentage of 333
            // gives 15-4.995 = 10.005, which becomes 10 s.
            this.duration = (delayMillis - duration).toInt() * 1000L
        }

        animator?.start()
    }

    fun updatePercentage(newPercentage: Int) {
        if (percentage != newPercentage) {
            percentage = newPercentage
        }
    }

    fun stopAnimation() {
        // Pausing does not fire onAnimationEnd, and the listeners are then removed, so stopping
        // does not report a touch release.
        animator?.pause()
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is forced to the measured width, which keeps the view square for the circle and
        // arc geometry in draw.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
