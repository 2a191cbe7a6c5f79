/*
 * Runs a single ObjectAnimator on a view property and reports its lifecycle as AnimationEvent
 * values through the stateHolder LiveData inherited from BaseAnimation. start builds and starts a
 * new animator, and attaches the listener field only if that field is still set. pause, resume and
 * cancel act on whichever animator is current. Each callback posts an event only while the
 * animator field is non-null, and posts null otherwise.
 */
package app.animation.effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.util.crypto2.StringDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

class RotationAnimation(
    owner: LifecycleOwner,
    callback: (MutableLiveData<AnimationEvent>) -> Unit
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
        // Once animator is null, any later listener callback posts null rather than an event, and
        // pause or resume do nothing.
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

        // The property name comes from StringDecoder.decryptString, and the values vararg supplies
        // the keyframes.
        animator = ObjectAnimator.ofFloat(view, StringDecoder.decryptString(byteArrayOf(), 130), *values)

        listener?.let { animator?.addListener(it) }

        animator?.run {
            interpolator = AccelerateDecelerateInterpolator()
            setDuration(duration)
        }
        animator?.start()
    }

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            stateHolder.postValue(if (animator != null) {
                AnimationEvent.StartEvent(animation)
            } else {
                null
            })
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener detaches itself when the run ends, so this listener object is not left
            // on a finished animator.
            animator?.removeListener(this)
            stateHolder.postValue(if (animator != null) {
                AnimationEvent.EndEvent(animation)
            } else {
                null
            })

        }

        override fun onAnimationCancel(animation: Animator) {
            stateHolder.postValue(if (animator != null) {
                AnimationEvent.CancelEvent()
            } else {
                null
            })

        }

        override fun onAnimationRepeat(animation: Animator) {
            stateHolder.postValue(if (animator != null) {
                AnimationEvent.RepeatEvent()
            } else {
                null
            })
        }
    }
}
