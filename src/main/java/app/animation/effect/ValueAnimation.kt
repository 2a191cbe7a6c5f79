/*
 * Drives a ValueAnimator over float values and turns its progress into text events on the
 * stateHolder LiveData. configure and start each build a fresh animator. configure also applies
 * the delay and interpolator, while start uses only the duration and ignores the view. Both then
 * call addListeners, which attaches to whatever animator is current, so it must follow the build.
 */
package app.animation.effect

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.binding.enums.ProgressGauge
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

class ValueAnimation(
    owner: LifecycleOwner,
    callback: (MutableLiveData<AnimationEvent>) -> Unit
) : BaseAnimation(owner, callback) {

    private var animator: ValueAnimator? = null

    override fun onPause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    override fun configure(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {

        animator = ValueAnimator.ofFloat(*values).apply {
            setDuration(duration)
            setInterpolator(interpolator)
            setStartDelay(delay)
        }
        addListeners()
        animator?.start()

    }

    override fun start(view: View, duration: Long, vararg values: Float) {

        animator = ValueAnimator.ofFloat(*values).apply {
            setDuration(duration)
        }
        addListeners()
        animator?.start()
    }

    fun addListeners() {

        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {

                // The cast holds because the animator is built with ofFloat; each frame's value,
                // say 0.5f, is formatted by ProgressGauge into the UpdateEvent label.
                val progress = animator.animatedValue as Float
                // postValue may be called from any thread, and LiveData keeps only the latest
                // value if several arrive before the main thread dispatches, so observers can miss
                // intermediate updates.
                stateHolder.postValue(if (this@ValueAnimation.animator != null) {
                    val text = ProgressGauge.instance.formatValue(progress)
                    AnimationEvent.UpdateEvent(text)
                } else {
                    null
                })
            }
        })

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                stateHolder.postValue(AnimationEvent.StartEvent(animator))
            }

            override fun onAnimationEnd(animator: Animator) {
                stateHolder.postValue(AnimationEvent.EndEvent(animator))
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }
}
