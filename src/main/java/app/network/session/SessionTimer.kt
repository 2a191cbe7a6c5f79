package app.network.session

import resource.LifecycleScope
import java.util.concurrent.TimeUnit
import o000Ooo0.oOOooOo.oOOooOo.oOoOoo0.oo000Oo_2
import oooOoo0.Ooooo.ooOoooO0

class SessionTimer(private val timeSource: ooOoooO0) {

  val client by lazy { LifecycleScope(timeSource) }

  /** 从 0 开始每个 [unit] 发射一次，共 [durationSeconds] 次，并绑定到生命周期。 */
  fun tickEvery(unit: TimeUnit, durationSeconds: Long): oo000Oo_2<Long> {
    return oo000Oo_2.o00o0Oo(0L, 1L, unit)
        .oOO0O0O(durationSeconds)
        .oooOoo0(newFlow())
  }

  fun <T> newFlow(): LifecycleScope.ScopeFlow<T> = client.createFlow<T>()

  companion object
}
