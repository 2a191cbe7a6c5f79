/*
 * Wraps one LifecycleTimer bound to the given owner and forwards every call to it, so all the
 * ticks stop with that owner.
 */
package app.lottie.overlay

import androidx.lifecycle.LifecycleOwner
import app.collision.LifecycleTimer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** The owner-bound ticks of [LifecycleTimer], under the names the dialogs use. */
class CountdownTimer(owner: LifecycleOwner) {
    private val timer = LifecycleTimer(owner)

    /** Runs the task on the last of [count] ticks; see [LifecycleTimer.startCountdown]. */
    fun schedule(unit: TimeUnit, count: Long, task: Runnable): Disposable = timer.startCountdown(unit, count, task)

    /** Ticks 0 to count-1, one per unit, ending with the owner's destruction. */
    fun createCountdown(unit: TimeUnit, count: Long): Observable<Long> = timer.intervalTicks(unit, count)

    /**
     * The same ticks as createCountdown under a second name.
     */
    fun createTimer(unit: TimeUnit, count: Long): Observable<Long> = createCountdown(unit, count)
}
