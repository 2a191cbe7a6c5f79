/*
 * Bounces a view around inside its container by chaining translation animations. Each step
 * computes a new target translation on a background dispatcher, animates to it on the main thread,
 * and the end of that animation starts the next step. The offsets, directions and speeds live in
 * this singleton, so every view animated through it reads and changes the same shared values.
 */
package app.collision

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CollisionHelper {

    /**
     * Accumulated translation targets in pixels, not per-step deltas. Each step moves them by
     * speedX or speedY, so with the defaults the view drifts 5 px per animation run.
     */
    private var offsetX = 0
    private var offsetY = 0
    private var directionX = 1 // 1:向右 0:向左
    private var directionY = 3 // 2:向上 3:向下
    private var speedX = 5
    private var speedY = 5

    /**
     * When false, countCoordinates leaves offsets and directions untouched and returns the
     * previous target again.
     */
    private var enabled = true

    /**
     * Compares the view's current position with the container's size to pick the next target.
     * Horizontally, touching or passing the left edge (x <= 0) turns it right and adds speedX, and
     * reaching the right edge turns it left and subtracts. Inside the bounds it keeps its current
     * direction. Example: x = 0 and offsetX = 10 give directionX = 1 and a target of 15. The
     * vertical axis follows the same rule, with 2 and 3 as its directions.
     */
    suspend fun countCoordinates(view: View, viewGroup: ViewGroup): ViewWH =
        withContext(Dispatchers.Default) {
            if (enabled) {
                if (view.x > 0 && (directionX == 1) && (view.x + view.width) <= viewGroup.width) {
                    offsetX += speedX
                } else if (view.x <= 0) {
                    directionX = 1
                    offsetX += speedX
                } else if ((view.x + view.width) >= viewGroup.width) {
                    directionX = 0
                    offsetX -= speedX
                } else {
                    // Reached only when the view is inside horizontally and already heading left.
                    if (directionX == 0) {
                        offsetX -= speedX
                    }
                }
                if (view.y > 0 && (directionY == 2) && (view.y + view.height) <= viewGroup.height) {
                    offsetY -= speedY
                } else if (view.y <= 0) {
                    directionY = 3
                    offsetY += speedY
                } else if ((view.y + view.height) >= viewGroup.height) {
                    directionY = 2
                    offsetY -= speedY
                } else {
                    // Reached only when the view is inside vertically, so it keeps moving down if
                    // that was its direction.
                    if (directionY == 3) {
                        offsetY += speedY
                    }
                }
            }
            return@withContext ViewWH(offsetX.toFloat(), offsetY.toFloat())
        }

    var activeCount = 0

    class AnimationEndListener(
        private val set: AnimatorSet,
        private val view: View,
        private val group: ViewGroup,
        private val duration: Long
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        /**
         * Clears this set's listeners before scheduling the next step, so the loop continues only
         * through the new set that the next slideView creates.
         */
        override fun onAnimationEnd(animation: Animator) {
            set.removeAllListeners()
            startCollisionAnim(view, group, duration)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }


    /**
     * Animates translationX and translationY together, from their current values to moveX and
     * moveY. These are absolute translations, not increments. The end listener is attached after
     * start and fires when the set finishes.
     */
    fun slideView(view: View, rootContainer: ViewGroup, moveX: Float, moveY: Float, duration: Long) {
        val animatorSet = AnimatorSet()
        val floats = floatArrayOf(moveY)
        val translationY = ObjectAnimator.ofFloat(view, "translationY", *floats)
        val translationX = ObjectAnimator.ofFloat(view, "translationX", moveX)
        translationX.duration = duration
        translationY.duration = duration
        animatorSet.play(translationY)?.with(translationX)
        animatorSet.start()
        // when this run ends, the next step of the animation is started
        val animationEndListener = AnimationEndListener(animatorSet, view, rootContainer, duration)
        animatorSet.addListener(animationEndListener)
    }


    fun startCollisionAnim(view: View, viewGroup: ViewGroup, duration: Long) {
        // Incremented on every step, including each restart made by the end listener.
        activeCount++
        GlobalScope.launch(Dispatchers.Main) {
            // Suspends while the offsets are computed off the main thread, then resumes on Main
            // before touching the views.
            val rect = CollisionHelper.countCoordinates(view, viewGroup)
            // The container's width and height are not final until it has a completed layout, so
            // in that case the slide waits for the next layout pass. The listener removes itself,
            // so it runs only once.
            if (ViewCompat.isLaidOut(viewGroup) && !viewGroup.isLayoutRequested) {
                slideView(view, viewGroup, rect.moveX, rect.moveY, duration)
            } else {
                viewGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        CollisionHelper.slideView(view, viewGroup, rect.moveX, rect.moveY, duration)
                    }
                })
            }
        }
    }

    data class ViewWH(val moveX: Float, val moveY: Float)
}
