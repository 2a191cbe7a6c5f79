/*
 * Animates a TextView's text through a range of integers using one ValueAnimator per manager,
 * registered with the owner's lifecycle. animateValues sets the range, then startAnimation swaps
 * the update listener, applies timing and starts the animator, so each call retargets the shared
 * animator to the newest view and range.
 */
package com.mc.cpyr.rgp.model.utils

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ValueAnimManager(private val lifecycleOwner: LifecycleOwner) :
    DefaultLifecycleObserver {

    /**
     * Created on first use and reused by every call.
     */
    private val animator by lazy { ValueAnimator() }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearAnim() {
        animator.cancel()
    }

    fun startAnimation(
        view: TextView,
        duration: Long,
        interpolator: TimeInterpolator
    ) {
        // Without this, earlier views would keep receiving updates alongside the new one.
        animator.removeAllUpdateListeners()
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue
            // For animateValues(view, 0, 100), this shows integers 0 to 100 over 2000 ms, speeding
            // up toward the end.
            view.text = value.toString()
        }
        animator.duration = duration
        animator.interpolator = interpolator
        animator.start()
    }

    /**
     * Animates the text of [view] through the integers from [start] to [end].
     */
    fun animateValues(
        view: TextView,
        start: Int,
        end: Int,
        duration: Long = 2000,
        interpolator: TimeInterpolator = AccelerateInterpolator()
    ) {
        // Must precede startAnimation, which starts with whatever values are set.
        animator.setIntValues(start, end)
        startAnimation(view, duration, interpolator)
    }
}
