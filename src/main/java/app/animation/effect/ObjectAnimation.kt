/*
 * Drives a single ObjectAnimator on a view with an accelerate-decelerate curve and forwards its
 * listener callbacks to stateHolder as AnimationEvent values. start makes a new animator on each
 * call and attaches the shared listener; the lifecycle hooks from BaseAnimation pause, resume and
 * cancel whichever animator is current.
 */
package app.animation.effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.util.crypto2.StringCipher

/**
 * 属性动画动画处理
 */
class ObjectAnimation(
    owner: LifecycleOwner, initializer: MutableLiveData<AnimationEvent>.() -> kotlin.Unit
) : BaseAnimation(owner, initializer) {

    override fun start(view: View, duration: Long, vararg values: kotlin.Float) {
        // The animated property name comes from StringCipher.decode; values are the keyframes, so
        // 0f, 1f moves the property from 0 to 1 over duration ms.
        animator = ObjectAnimator.ofFloat(view, StringCipher.decode(byteArrayOf(), 51), *values)
        listener?.let { animator?.addListener(it) }

        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()


    }

    override fun configure(duration: Long, delay: Long, interpolator: TimeInterpolator, vararg values: kotlin.Float) {
        ////预留
    }

    private var animator: ObjectAnimator? = null

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            //动画重复刷新
            stateHolder.setValue(animator?.let {
                AnimationEvent.RepeatEvent()
            })

        }

        override fun onAnimationEnd(animation: Animator) {
            //移除监听器
            animator?.removeListener(this)
            stateHolder.setValue(animator?.let {
                AnimationEvent.EndEvent(animation)
            })

        }

        override fun onAnimationCancel(animation: Animator) {
            stateHolder.setValue(animator?.let {
                AnimationEvent.CancelEvent()
            })

        }

        override fun onAnimationStart(animation: Animator) {
            //动画开始
            stateHolder.setValue(animator?.let {
                AnimationEvent.StartEvent(animation)
            })

        }
    }


    override fun onPause() {
        //自动适配生命周期
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        // After this, start still animates but posts no events, because listener stays null.
        listener = null
        animator = null
    }
}
