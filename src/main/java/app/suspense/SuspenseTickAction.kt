/*
 * Wraps an Int callback that ignores its argument: invoke forwards to onTick, which does nothing.
 */
package app.suspense

internal object SuspenseTickAction : Function1<Int, Unit> {
    override fun invoke(p1: Int): Unit {
        onTick(p1)
    }

    // 空操作，忽略传入的值
    fun onTick(value: Int) {
    }
}
