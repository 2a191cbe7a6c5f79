/*
 * Emits a fixed number of counting ticks that stop with a LifecycleOwner's lifecycle.
 */
package app.network.session

import resource.LifecycleScope
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

class SessionTimer(private val timeSource: LifecycleOwner) {

  val client by lazy { LifecycleScope(timeSource) }

  /** 从 0 开始每个 [unit] 发射一次，共 [durationSeconds] 次，并绑定到生命周期。 */
  fun tickEvery(unit: TimeUnit, durationSeconds: Long): Observable<Long> {
    // The count is in ticks of unit, not seconds. For example, MILLISECONDS with 5 emits 0 through
    // 4 over about 4 ms.
    return Observable.interval(0L, 1L, unit)
        .take(durationSeconds)
        .compose(newFlow())
  }

  fun <T> newFlow(): LifecycleScope.ScopeFlow<T> = client.createFlow<T>()

  companion object
}
