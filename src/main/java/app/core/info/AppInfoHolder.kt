/*
 * Process-wide AppInfo slot; setIfAbsent stores only the first instance and returns false
 * afterwards.
 */
package app.core.info

import java.util.concurrent.atomic.AtomicReference

object AppInfoHolder {
    @JvmField
    val info = AtomicReference<AppInfo?>()

    fun setIfAbsent(appInfo: AppInfo) = info.compareAndSet(null, appInfo)
}
