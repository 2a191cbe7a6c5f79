package com.dn.vi.app.util.log

import app.logger.ApiLevel

object LogLevel {
    /** True when the log level lets messages of [level] through. */
    fun isEnabled(level: Int): Boolean = ApiLevel.isAtLeast(level)
}
