/*
 * Draws a filled circle with a stroked arc from 12 o'clock whose sweep is the current percentage
 * out of 100. The view's height is forced to equal its width, so it is always square.
 * startAnimation builds an ObjectAnimator that calls setPercentage from the current value up to
 * 100, so each frame redraws. Each frame's value goes to the listener's onTouchStateChanged, and
 * onTouchReleased fires when the run ends. cancelAnimation and reset stop the run or clear the arc
 * without notifying the listener.
 */
package com.lc.main.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.log.VideoMoneyLogger
import app.resource.ids3.ColorIds
import app.reward.touch.TouchStateAware
import app.util.DensityUtil

class RebHubCircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Receives every animated value, plus a release call when the run completes; it may be null,
     * in which case nothing is reported.
     */
    private var animListener: TouchStateAware.TouchStateListener? = null
    private var percentage: Int = 0
    private var animator: ObjectAnimator? = null
    private var backgroundPaint = Paint()
    private var progressPaint = Paint()
    private val arcBounds = RectF()
    private val maxPercentage: Int = 100
    /**
     * A single adapter instance is reused across animators, so each new animator reports
     * completion through the same object.
     */
    private val animatorListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animListener?.onTouchReleased()
        }
    }

    init {
        backgroundPaint.color = ContextCompat.getColor(context, ColorIds.circleBackground)
        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.style = Paint.Style.FILL
        progressPaint.color = ContextCompat.getColor(context, ColorIds.circleProgress)
        progressPaint.isAntiAlias = true
        // Stroke is 3dp; draw insets the arc by half of this so the round-capped stroke stays
        // inside the view.
        progressPaint.strokeWidth = DensityUtil.dpToPx(context, 3).toFloat()
        progressPaint.isDither = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    fun setAnimListener(listener: TouchStateAware.TouchStateListener?) {
        animListener = listener
    }

    // Driven by the "percentage" property animator, so it must survive shrinking
    @Keep
    fun setPercentage(percentage: Int) {
        this.percentage = percentage
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Radius is half the width, which matches the height because onMeasure makes the view
        // square.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, backgroundPaint)
        arcBounds.set(
            progressPaint.strokeWidth / 2, progressPaint.strokeWidth / 2, width - progressPaint.strokeWidth / 2,
            height - progressPaint.strokeWidth / 2
        )
        // Sweep is percentage × 360 / 100, so 25 gives 90° clockwise from the top and 100 gives a
        // full ring.
        canvas.drawArc(arcBounds, -90f, percentage * 360f / maxPercentage, false, progressPaint)
    }

    fun startAnimation() {
        // The running check applies only above API 23; on API 23 and lower, a second call replaces
        // the animator without it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (animator?.isRunning == true) {
                VideoMoneyLogger.getLogger().warn("animator?.isRunning == true")
                return
            }
        }
        // Strips the old animator's listeners before replacing it, so it stops reporting to
        // animListener; it is not cancelled here.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator = ObjectAnimator.ofInt(this, "percentage", percentage, maxPercentage)
        animator?.interpolator = LinearInterpolator()
        animator?.addListener(animatorListener)
        animator?.addUpdateListener {
            // The value is an Int because the animator was built with ofInt.
            val value = it.animatedValue as Int
            animListener?.onTouchStateChanged(value)
        }
        // A full run takes 15 seconds; only the remaining part is animated
        val passTime = 15f
        val passPercent = percentage.toFloat() / maxPercentage
        val pastTime = passPercent * passTime
        val leftTime = passTime - pastTime
        // Duration covers only the unfinished share: percentage 40 gives 9 s. At 33, 10.05 s
        // truncates to 10,000 ms, and at 100 it is 0.
        animator?.duration = (leftTime.toInt() * 1000).toLong()
        animator?.start()
    }

    fun updatePercentage(value: Int) {
        // Skips the redraw when the value is unchanged.
        if (percentage != value) {
            setPercentage(value)
        }
    }

    fun cancelAnimation() {
        // Pausing does not fire onAnimationEnd, and the listeners are removed anyway, so
        // onTouchReleased is not sent; percentage keeps its value, so a later start resumes with a
        // shorter duration.
        animator?.pause()
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is replaced by the measured width, making the view square.
        setMeasuredDimension(measuredWidth,measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun reset() {
        // Clears the arc but leaves any animator running, so its next frame overwrites this value.
        setPercentage(0)
    }
}
