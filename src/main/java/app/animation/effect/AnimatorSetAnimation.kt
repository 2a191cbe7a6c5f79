/*
 * Animates two properties of one view in parallel with an AnimatorSet, both children looping
 * forever under a decelerating curve, and turns the set's listener callbacks into AnimationEvent
 * values on the inherited stateHolder. start builds a fresh set on each call and attaches the
 * listener created in init; onPause and resume act on the current set, and cancel stops it and
 * then drops both the set and the listener.
 */
package app.animation.effect

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder

/**
 * 属性动画动画处理
 */
class AnimatorSetAnimation(
    owner: LifecycleOwner,
    initializer: MutableLiveData<AnimationEvent>.() -> kotlin.Unit
) : BaseAnimation(owner, initializer) {

    init {
        setDuration(800)
    }

    private var listener: Animator.AnimatorListener? = null

    private var animatorSet: AnimatorSet? = null
    override fun start(view: View, duration: Long, vararg values: kotlin.Float) {
        animatorSet = AnimatorSet()
        // Both animators get the same values, so each of the two properties whose names come from
        // the decode calls moves through the same range.
        val animator1 = ObjectAnimator.ofFloat(view, StringCipher.decode(byteArrayOf(), 14), *values)
        val animator2 = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 11), *values)
        listener?.let { animatorSet?.addListener(it) }
        // A duration set on the AnimatorSet is applied to both child animators, so 800 would give
        // each child loop 800 ms.
        animatorSet?.duration = duration
        animator1?.repeatCount = ValueAnimator.INFINITE
        animator1?.repeatMode = ValueAnimator.RESTART
        animator2?.repeatCount = ValueAnimator.INFINITE
        animator2?.repeatMode = ValueAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(animator1)?.with(animator2)
        animatorSet?.start()

    }

    override fun configure(duration: Long, delay: Long, interpolator: TimeInterpolator, vararg values: kotlin.Float) {
        ////预留
    }

    init {
        //动画监听器,可以监听动画的不同的状态
        listener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                //动画重复刷新
                stateHolder.setValue(animatorSet?.let {
                    AnimationEvent.RepeatEvent()
                })

            }

            override fun onAnimationEnd(animation: Animator) {
                stateHolder.setValue(animatorSet?.let {
                    AnimationEvent.EndEvent(animation)
                })

            }

            override fun onAnimationCancel(animation: Animator) {
                stateHolder.setValue(animatorSet?.let {
                    AnimationEvent.CancelEvent()
                })

            }

            override fun onAnimationStart(animation: Animator) {
                //动画开始
                stateHolder.setValue(animatorSet?.let {
                    AnimationEvent.StartEvent(animation)
                })

            }
        }
    }

    override fun onPause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun cancel() {
        // Cancelling before the fields are cleared lets the cancel and end callbacks still see a
        // non-null set and post real events.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }
}
