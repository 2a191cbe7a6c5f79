/*
 * Base LiveData Observer that forwards a change to handleChange only when at least two seconds
 * have passed since the last handled one; changes inside that window are logged and dropped.
 */
package app.cache.store3

import androidx.lifecycle.Observer
import app.proxy.callback.launcher.ProxyLauncher
import app.util.crypto2.StringDecoder2
import kotlin.math.abs

abstract class ThrottledObserver<T> : Observer<T> {

    class EmptyMarker

    @JvmField
    var lastNotified = 0L

    abstract fun handleChange(observedValue: T)

    override fun onChanged(observedValue: T) {
        // 2 秒内的重复变化只记录，不处理
        if (abs(System.currentTimeMillis() - lastNotified) < 2000L) {
            ProxyLauncher.buildFlow().log(StringDecoder2.decrypt(byteArrayOf(), 113) + observedValue)
            return
        }
        handleChange(observedValue)
        // The timestamp is taken after handleChange returns, so a slow handler extends the quiet
        // window.
        lastNotified = System.currentTimeMillis()
    }
}
