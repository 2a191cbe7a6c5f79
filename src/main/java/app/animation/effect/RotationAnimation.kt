package app.animation.effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.util.crypto2.StringDecoder
import oooOoo0.Ooooo.o0OO00oo
import oooOoo0.Ooooo.ooOoooO0

class RotationAnimation(
    owner: ooOoooO0,
    callback: (o0OO00oo<AnimationEvent>) -> Unit
) : BaseAnimation(owner, callback) {

    private var animator: ObjectAnimator? = null

    override fun onPause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun configure(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {

    }

    override fun start(
        view: View,
        duration: Long,
        vararg values: Float
    ) {

        animator = ObjectAnimator.ofFloat(view, StringDecoder.decryptString(byteArrayOf(), 130), *values)

        animator?.addListener(listener)

        animator?.run {
            interpolator = AccelerateDecelerateInterpolator()
            setDuration(duration)
        }
        animator?.start()
    }

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {
            stateHolder.oo000Oo(if (animator != null) {
                AnimationEvent.StartEvent(animation)
            } else {
                null
            })
        }

        override fun onAnimationEnd(animation: Animator?) {
            animator?.removeListener(this)
            stateHolder.oo000Oo(if (animator != null) {
                AnimationEvent.EndEvent(animation)
            } else {
                null
            })

        }

        override fun onAnimationCancel(animation: Animator?) {
            stateHolder.oo000Oo(if (animator != null) {
                AnimationEvent.CancelEvent()
            } else {
                null
            })

        }

        override fun onAnimationRepeat(animation: Animator?) {
            stateHolder.oo000Oo(if (animator != null) {
                AnimationEvent.RepeatEvent()
            } else {
                null
            })
        }
    }
}
