package app.log

import app.lib.base.core.util.log.VLog

object VideoMoneyLogger {

    const val TAG = "video_money::"

    /**
     * Returns a logger scoped to TAG, so callers log under one tag.
     */
    fun getLogger(): VLog.ScopedLog = VLog.scoped(TAG)
}
