/*
 * Hands out VLog loggers scoped to TAG; the logger property calls VLog.scoped on every read.
 */
package app.log

import app.logger.VLog

object VideoMoneyLogger {

    const val TAG = "video_money::"

    fun getLogger(): VLog.ScopedLogger = VLog.scoped(TAG)

    val logger: VLog.ScopedLogger
        @JvmName("logger") get() = getLogger()
}
