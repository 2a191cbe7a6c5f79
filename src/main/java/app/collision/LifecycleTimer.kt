/*
 * Runs tick-based timers that deliver on the main thread. Each stream is composed with a
 * LifecycleScope bound to the given owner, which ties it to that owner's lifecycle.
 */
package app.collision

import androidx.lifecycle.LifecycleOwner
import resource.LifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class LifecycleTimer(private val lifecycleOwner: LifecycleOwner) {


    /**
     * Emits 0, 1, …, seconds - 1, one per unit with the first at once, and runs the runnable on
     * the last value. Example: seconds = 3 with TimeUnit.SECONDS runs it about 2 s after
     * subscribing. With seconds = 0 nothing is emitted and it never runs.
     */
    fun startCountdown(unit: TimeUnit, seconds: Long, runnable: Runnable): Disposable {
        val timeUnit = unit
        return Observable.interval(0, 1, timeUnit).take(seconds).compose(bindUntilDestroy<Long>())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { v ->
                // the last tick of the countdown
                if ((seconds - 1) == v) {
                    runnable.run()
                }
            })
    }

    /**
     * Same tick stream, but without thread switching, so the caller chooses the schedulers and
     * subscribes.
     */
    fun intervalTicks(unit: TimeUnit, seconds: Long): Observable<Long> {
        val timeUnit = unit
        return Observable.interval(0, 1, timeUnit).take(seconds).compose(bindUntilDestroy())
    }

    /**
     * Created on first bind, one per timer instance, around the owner passed to the constructor.
     */
    private val scope: LifecycleScope by lazy { LifecycleScope(lifecycleOwner) }

    fun <T> bindUntilDestroy(): LifecycleScope.ScopeFlow<T> {
        return scope.bindUntilDestroy()
    }
}
