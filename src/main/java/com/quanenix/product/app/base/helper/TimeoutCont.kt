/*
 * Starts a background poll and returns its PrepareDrone, whose cancel() ends the poll early. If
 * the poll outlasts the timeout, onTimeout runs back in the scope's own context.
 */
package com.quanenix.product.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class TimeoutCont(private val scope: CoroutineScope) {

    /** prepare() 未在 timeout 内完成时，在 scope 的上下文中执行 onTimeout。 */
    fun createJob(timeout: Long, onTimeout: Runnable): PrepareDrone {
        val drone = PrepareDrone()
        scope.launch(Dispatchers.Default) {
            withTimeoutOrNull(timeout) {
                drone.prepare()
                "done"
            } ?: withContext(scope.coroutineContext) {
                onTimeout.run()
            }
        }
        return drone
    }

    class PrepareDrone {
        private val flag: AtomicBoolean = AtomicBoolean()

        /** 标记完成，使 prepare() 提前返回 */
        fun cancel() {
            flag.compareAndSet(false, true)
        }

        /** 挂起等待，直到被标记或轮询 1000 次（每次 50ms）后返回 true */
        internal suspend fun prepare(): Boolean {
            // At most 1000 checks 50 ms apart, about 50 s in all, so a longer timeout never fires:
            // prepare() returns first.
            repeat(1000) {
                if (flag.get()) {
                    return true
                }
                delay(50L)
            }
            return true
        }
    }
}
