/*
 * Double-checked locking on a volatile flag lets only the first run() reach execute(), which then
 * runs outside the lock.
 */
package com.quanenix.product.app.base.helper

/**
 * 只执行一次的 Runnable：首次 run() 时调用 [execute]，之后的调用直接返回。
 */
internal abstract class RunOnceTask : Runnable {
    @Volatile
    private var ranFlag: Int = 0

    abstract fun execute()

    final override fun run() {
        if (ranFlag > 0) {
            return
        }
        synchronized(this) {
            if (ranFlag > 0) {
                return
            }
            ranFlag++
        }
        execute()
    }
}
