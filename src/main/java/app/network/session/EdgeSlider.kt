package app.network.session

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import app.util.crypto2.text.decoding.StringDecoder
import app.util.crypto2.StringDecoder2
import androidx.core.view.ViewCompat

object EdgeSlider {
    private var x = 0
    private var y = 0
    private var enabled = true
    private var xStep = 5
    private var xState = 1
    private var yStep = 5
    private var yState = 3

    /**
     * Keeps [view] gliding inside [parent], turning around whenever it reaches
     * one of the parent's edges. Waits for [parent] to be laid out first.
     *
     * @param view The view to move
     * @param parent The parent [ViewGroup] of [view]
     * @param durationMillis How long [view] takes for one step, in milliseconds
     */
    fun slideToEdge(view: View, parent: ViewGroup, durationMillis: Long) {
        val view_ = view
        val parent_ = parent
        if (!ViewCompat.isLaidOut(parent) || parent.isLayoutRequested) {
            // Cannot get right measures of view before it's been laid out, let's wait
            // for the first layout
            val listener = object : View.OnLayoutChangeListener {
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
                    animateInternal(view_, parent_, durationMillis)
                }
            }
            parent.addOnLayoutChangeListener(listener)
        } else {
            animateInternal(view, parent, durationMillis)
        }
    }

    // Advances the target one step in the current direction, turning around at the
    // parent's edges, and animates the view there.
    private fun animateInternal(view: View, parent: ViewGroup, durationMillis: Long) {
        if (enabled) {
            if (view.x > 0.0f && xState == 1 && view.x + view.width <= parent.width) {
                x += xStep
            } else if (view.x <= 0.0f) {
                xState = 1
                x += xStep
            } else if (view.x + view.width >= parent.width) {
                xState = 0
                x -= xStep
            } else if (xState == 0) {
                x -= xStep
            }
            if (view.y > 0.0f && yState == 2 && view.y + view.height <= parent.height) {
                y -= yStep
            } else if (view.y <= 0.0f) {
                yState = 3
                y += yStep
            } else if (view.y + view.height >= parent.height) {
                yState = 2
                y -= yStep
            } else if (yState == 3) {
                y += yStep
            }
        }
        animateTo(view, parent, x, y, durationMillis)
    }

    /**
     * Animates the [view] to the given position and starts the next step when done.
     *
     * @param view The view to animate
     * @param parent The parent [ViewGroup] of [view]
     * @param x The x-coordinate to move to
     * @param y The y-coordinate to move to
     * @param durationMillis How long the movement should take, in milliseconds
     */
    private fun animateTo(view: View, parent: ViewGroup, x: Int, y: Int, durationMillis: Long) {
        val animatorSet = AnimatorSet()
        val yAnimator = ObjectAnimator.ofFloat(view, StringDecoder2.decryptString(byteArrayOf(), 240), y.toFloat())
        val xAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decryptString(byteArrayOf(), 105), x.toFloat())
        xAnimator.duration = durationMillis
        yAnimator.duration = durationMillis
        animatorSet.play(yAnimator)?.with(xAnimator)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                animatorSet.removeAllListeners()
                slideToEdge(view, parent, durationMillis)
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
    }
}
