/*
 * Builds a new endless scale animator on every call and ends it through an observer on the owner's
 * lifecycle.
 */
package app.common.lib.core.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Pulses [view] between full and 110% size until [owner] is destroyed. */
fun animateZoom(view: View, owner: LifecycleOwner) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).apply {
        // One pulse, up to 1.1 and back to 1, takes one second.
        duration = 1000L
        // Repeats with no end of its own, so only the ON_DESTROY cancel stops it.
        repeatCount = ValueAnimator.INFINITE
    }
    // The observer is registered before start, so the cancel is in place by the time the animation
    // runs.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) animator.cancel()
    })
    animator.start()
}
