/*
 * Draws a filled circle with a stroked arc whose sweep shows progress out of 1000, and can animate
 * that progress linearly. The constructor reads colors, stroke width, start angle and initial
 * progress from styled attributes. setProgressWithAnimator clamps the increment and derives a
 * duration proportional to it from mMaxDuration. It then drives mProgress through a ValueAnimator
 * whose updates redraw the view. setProgress and cancelAnimation stop any running animator. When
 * progress reaches the maximum and a completion callback is set, the callback runs and progress
 * resets to zero.
 */
package com.mc.cpyr.running.module_redPacket.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.redpacket.ui.component.StyleableIds
import app.dialog.ui.FormatUtils
import app.logger.Logger
import app.util.security.crypto.strings.StringDecoder
import app.util.crypto2.StringDecoder2

@Suppress("NAME_SHADOWING")
class CircularProgressView : View {

    var mProgress = 0
    /**
     * Progress scale: 1000 units map to a full 360-degree sweep, so 250 draws a quarter circle.
     */
    val mMaxProgress = 1000
    var mStartAngle = -90
    /**
     * Milliseconds needed to animate from 0 to mMaxProgress; smaller increments get a proportional
     * share.
     */
    var mMaxDuration = 30000
    var mCirclePaint = Paint()
    var mStrokePaint = Paint()
    var mProgressRectF = RectF()
    var mIsAnimating = false
    /**
     * Target of the last animated increment, used by cancelAnimation to report how much was not
     * reached.
     */
    var mEndProgress = 0
    inline val logger get() = Logger.getTaggedLogger(StringDecoder.decryptString(byteArrayOf(), 65))

    var mProgressAnimator: ValueAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        val ta = context.obtainStyledAttributes(attrs, StyleableIds.attrIds)

        mCirclePaint.apply {
            color = ta.getColor(
                StyleableIds.indexNone,
                Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 155))
            )
            strokeWidth = FormatUtils.dpToPx(3).toFloat()
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }

        mStrokePaint.apply {
            color = ta.getColor(StyleableIds.indexWidth, Color.BLUE)
            strokeWidth = ta.getDimension(
                StyleableIds.indexHeight,
                FormatUtils.dpToPx(2).toFloat()
            )
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND

        }

        mStartAngle = ta.getInteger(StyleableIds.indexPadding, mStartAngle)
        mProgress = ta.getInteger(StyleableIds.indexMargin, mProgress)

    }

    /**
     * Stops a running animation and returns how many units were left; a target of 600 cancelled at
     * 450 returns 150. Returns 0 when not animating and leaves the animator untouched.
     */
    fun cancelAnimation(): Int {
        if (!isAnimating()) {
            return 0
        }
        mProgressAnimator?.apply {
            pause()
            cancel()
        }
        mProgressAnimator = null
        mIsAnimating = false
        val remainingProgress = mEndProgress - mProgress
        return remainingProgress
    }

    private var completionCallback: (() -> Unit)? = null
    fun setCompletionCallback(callback: () -> Unit) {
        this.completionCallback = callback
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw filled background circle
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            width / 2f,
            mCirclePaint
        )

        // Insetting the rect by half the stroke width keeps the round-capped arc inside the view
        // bounds instead of clipping half the stroke.
        mProgressRectF.set(
            0f + mStrokePaint.strokeWidth / 2,
            0f + mStrokePaint.strokeWidth / 2,
            width - mStrokePaint.strokeWidth / 2,
            height - mStrokePaint.strokeWidth / 2
        )
        canvas.drawArc(
            mProgressRectF,
            -90f,
            mProgress * 360f / mMaxProgress,
            false,
            mStrokePaint
        )
    }

    fun setMaxDuration(maxDuration: Int) {
        this.mMaxDuration = maxDuration
    }

    /**
     * Sets progress immediately, cancelling any running animation first so its updates cannot
     * overwrite the new value.
     */
    fun setProgress(progress: Int) {
        mProgressAnimator?.apply {
            pause()
            cancel()
        }
        mProgressAnimator = null
        this.mProgress = progress
        mIsAnimating = false
        invalidate()
    }

    fun setProgressWithAnimator(add: Int) {
        mProgressAnimator?.apply {
            pause()
            cancel()
        }
        val oldProgress = this.mProgress
        // Clamp so the target never exceeds the maximum progress
        val add = if (oldProgress + add > mMaxProgress) {
            (mMaxProgress - oldProgress)
        } else {
            add
        }
        // Example: at 900 with add 300, add is clamped to 100 and the target is 1000.
        val newProgress = oldProgress + add

        // Duration scales with the clamped increment: 100 of 1000 units at the default 30000 ms
        // gives 3000 ms, and an increment of zero gives zero duration.
        val duration: Long = ((add.toFloat() / mMaxProgress.toFloat()) * mMaxDuration).toLong()

        mEndProgress = newProgress
        mProgressAnimator = ValueAnimator.ofInt(
            mProgress,
            newProgress
        )
        mProgressAnimator?.apply {
            // Each frame copies the animated value into mProgress and redraws; the animating flag
            // clears once the target is reached.
            addUpdateListener {
                mProgress = it.animatedValue as Int
                invalidate()
                if (mProgress >= newProgress) {
                    mIsAnimating = false
                }
                // At full progress the callback fires, then setProgress(0) cancels this animator
                // and clears the arc; without a callback the arc stays full.
                if (mProgress >= mMaxProgress) {
                    completionCallback?.let { callback ->
                        callback()
                        mProgress = 0
                        setProgress(mProgress)
                    }
                }
            }
            interpolator = LinearInterpolator()
            this.duration = duration
            mIsAnimating = true
            start()
        }
    }

    /**
     * Reflects the flag kept by this view's own methods, not the ValueAnimator's running state.
     */
    fun isAnimating(): Boolean {
        return mIsAnimating
    }

}
