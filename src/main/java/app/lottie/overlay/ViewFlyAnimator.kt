/*
 * Flies a temporary image across a container from one view's position to another's, as one flight
 * or a staggered series. flyImage turns both views' window locations into container-relative
 * Bounds, adds an ImageView at the start, and runs a 0-to-1 ValueAnimator. Its update listener
 * moves the image through placeView and passes the fraction to the callback. Its animator listener
 * removes the image when the run ends and reports start and end to the same callback.
 */
package app.lottie.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.resource.ids4.DrawableIds
import app.lottie.overlay.SharedElementTransition.Bounds
import app.lottie.overlay.SharedElementTransition.FlyCallback
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

object ViewFlyAnimator {
    init {
        StringDecoder2.decode(byteArrayOf(), 176)
    }

    /**
     * If any view is null, or delayMs is negative, this only logs a warning and adds nothing.
     * Otherwise the image is added at once, sits at the start point during the delay, and then
     * moves for 800 ms.
     */
    fun flyImage(
        container: ViewGroup?,
        fromView: View?,
        toView: View?,
        callback: FlyCallback?,
        delayMs: Long,
    ) {
        if (container != null && fromView != null && toView != null) {
            if (delayMs < 0L) {
                Log.w(StringDecoder.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 222) + delayMs)
                return
            } else {
                val tempLocation = IntArray(2)
                val fromLocation = IntArray(2)
                val toLocation = IntArray(2)
                container.getLocationInWindow(tempLocation)
                fromView.getLocationInWindow(fromLocation)
                toView.getLocationInWindow(toLocation)
                // Subtracting the container's window location gives container-relative offsets: a
                // container at (0, 50) and fromView at (20, 150) give a start of (20, 100).
                val startX = fromLocation[0] - tempLocation[0]
                val startY = fromLocation[1] - tempLocation[1]
                val from = Bounds(startX, startY, fromView.width, fromView.height)
                val endX = toLocation[0] - tempLocation[0]
                val endY = toLocation[1] - tempLocation[1]
                val to = Bounds(endX, endY, toView.width, toView.height)
                val image = ImageView(container.getContext())
                image.setImageResource(DrawableIds.flyItem)
                image.x = from.x.toFloat()
                image.y = from.y.toFloat()
                // The image takes the source view's size and keeps it for the whole flight; only
                // its position is interpolated.
                val params = ViewGroup.LayoutParams(from.width, from.height)
                container.addView(image, params)
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.duration = 800L
                animator.repeatCount = 0
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addUpdateListener(FlyUpdateListener(callback, image, from, to))
                animator.addListener(
                    FlyAnimatorListener(
                        container,
                        image,
                        callback,
                        animator,
                        callback
                    )
                )
                animator.setStartDelay(delayMs)
                animator.start()
            }
        } else {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 30),
                StringDecoder.decode(byteArrayOf(), 181) + container + StringDecoder.decode(byteArrayOf(), 9) + fromView + StringDecoder.decode(byteArrayOf(), 47) + toView
            )
        }
    }

    public fun flyStaggered(
        container: ViewGroup?,
        fromView: View?,
        toView: View?,
        count: Int,
        callback: FlyCallback?
    ) {
        if (count <= 0) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 138),
                StringDecoder.decode(byteArrayOf(), 85) + count
            )
        } else {
            // Flight i starts after i*200 ms, and only flight 0 carries the callback. With count 3
            // the delays are 0, 200 and 400 ms, so onEnd fires when the first image lands at 800
            // ms while the last lands at 1200 ms.
            repeat(count) {
                flyImage(
                    container,
                    fromView,
                    toView,
                    if (it == 0) callback else null,
                    it * 200L
                )
            }

        }
    }

    public fun placeView(
        target: View,
        from: SharedElementTransition.Bounds,
        to: SharedElementTransition.Bounds,
        progress: Float
    ) {
        // Moves the top-left corner linearly: from.x 100, to.x 300 and progress 0.25 give x 150. A
        // progress outside 0..1 would place the view beyond either end.
        val startX = from.x
        val deltaX = to.x - from.x
        val x = (startX + progress * deltaX)
        val startY = from.y
        val deltaY = to.y - from.y
        val y = (startY + progress * deltaY)
        target.x = x
        target.y = y
    }

    class FlyAnimatorListener(
        val container: ViewGroup,
        val image: ImageView,
        val endCallback: FlyCallback?,
        val valueAnimator: ValueAnimator,
        val startCallback: FlyCallback?
    ) : Animator.AnimatorListener {
        /**
         * Cancelling a ValueAnimator also calls onAnimationEnd, so the image is still removed and
         * onEnd still fires after a cancel.
         */
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            container.removeView(image)
            endCallback?.onEnd(valueAnimator)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            startCallback?.onStart(animation)
        }
    }

    class FlyUpdateListener(
        val callback: FlyCallback?,
        val image: ImageView,
        val startBounds: Bounds,
        val endBounds: Bounds
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The animated value has already passed through the accelerate-decelerate
            // interpolator, so the callback and placeView both get the eased fraction, not the
            // share of elapsed time.
            val fraction = (animation.getAnimatedValue() as Float).toFloat()
            callback?.update(fraction)
            ViewFlyAnimator.placeView(
                image,
                startBounds,
                endBounds,
                fraction
            )
        }
    }

}
