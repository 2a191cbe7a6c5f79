/*
 * Draws a rectangular outline, stroked with a sweep gradient whose rotation advances with elapsed
 * time, as an animatable drawable. Bounds changes rebuild the path and shader in a lazily created
 * ring; each draw rotates the shader and, while running, schedules another invalidation so frames
 * keep coming. start only records a start time, so frames begin with the next draw, and nothing is
 * drawn until bounds have been set.
 */
package app.holder2

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

class SpinnerDrawable(
    var strokeWidth: Float,
    var cornerRadius: Float,
    var duration: Long,
    val colors: IntArray,
) : Drawable(), Animatable {
    private val ringLazy = lazy { SpinnerRing() }
    private val ring: SpinnerRing
        get() = ringLazy.value

    private val invalidateRunnable = object : Runnable {
        override fun run() {
            invalidateSelf()
        }
    }

    /**
     * Degrees per millisecond; a duration of 1000 gives 0.36, one full turn per duration.
     */
    private val angularSpeed: Float
        get() = 360f / duration

    override fun draw(canvas: Canvas) {
        val now = System.currentTimeMillis()
        ring.drawRing(canvas)

        // The time spent drawing is subtracted from a 16 ms frame budget, floored at 1 ms: a 5 ms
        // draw schedules the next frame after 11 ms.
        val elapsedMs = System.currentTimeMillis() - now
        if (isRunning()) {
            scheduleSelf(invalidateRunnable, max(64 / 4 - elapsedMs, 1L))
        }
    }

    override fun isRunning(): Boolean = ring.isRunning()

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("android.graphics.PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"),
    )
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        // Returning early keeps the original start time, so a repeated start does not reset the
        // rotation.
        if (isRunning()) return
        ring.start()
    }

    override fun stop() {
        if (isRunning()) {
            ring.stop()
        }
        // Runs even when already stopped, removing any frame still pending.
        unscheduleSelf(invalidateRunnable)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        ring.updatePath(bounds)
    }

    private inner class SpinnerRing : Animatable {
        /**
         * Zero means stopped; start stores the uptime clock, which is positive.
         */
        private var startTime = 0L
        private var path: Path? = null
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val bounds = Rect()
        // Degrees per millisecond; replaced by the drawable's speed once bounds are set
        private var angleScale = 2f
        private val elapsedMs: Long
            get() = SystemClock.uptimeMillis() - startTime

        override fun isRunning(): Boolean = startTime > 0

        fun drawRing(canvas: Canvas) {
            // No path exists until updatePath has run, so draws before bounds are set are skipped.
            val path = path ?: return
            canvas.save()
            // Only the shader rotates; the path itself stays fixed.
            canvas.run { applyRotation(rotation) }
            canvas.drawPath(path, paint)
            canvas.restore()
        }

        private val rotation: Float
            get() = elapsedMs % duration * angleScale

        fun updatePath(bound: Rect) {
            bounds.set(bound)
            path = Path()
            // Insetting by half the stroke keeps the stroke inside the bounds: stroke 6 on
            // 0,0,100,100 gives 3,3,97,97.
            val inset = (strokeWidth / 2).toInt()
            bounds.left += inset
            bounds.top += inset
            val start = bounds.left to bounds.top
            bounds.right -= inset
            bounds.bottom -= inset

            path!!.apply {
                moveTo(start.first.toFloat(), start.second.toFloat())
                lineTo(bounds.right.toFloat(), bounds.top.toFloat())
                lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
                lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())
                close()
            }

            paint.apply {
                // Null positions spread the colors evenly around the center.
                shader = SweepGradient(
                    bounds.centerX().toFloat(),
                    bounds.centerY().toFloat(),
                    colors,
                    null,
                )
                // Rounds the rectangle's corners by cornerRadius.
                pathEffect = CornerPathEffect(cornerRadius)
                style = Paint.Style.STROKE
                // Qualified because the paint's own strokeWidth shadows the drawable's property
                // inside apply.
                strokeWidth = this@SpinnerDrawable.strokeWidth
            }
            angleScale = angularSpeed
        }

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0
        }

        private fun Canvas.applyRotation(angle: Float) {
            // setRotate replaces the fetched matrix, so each frame sets an absolute angle rather
            // than adding to the last one.
            paint.shader?.run {
                val matrix = Matrix()
                getLocalMatrix(matrix)
                matrix.setRotate(
                    angle,
                    bounds.centerX().toFloat(),
                    bounds.centerY().toFloat(),
                )
                setLocalMatrix(matrix)
            }
        }
    }
}
