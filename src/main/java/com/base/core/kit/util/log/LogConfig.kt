/*
 * A level passes when it is at least Logger's current level, so an equal level passes too.
 */
package com.base.core.kit.util.log

import app.logger.Logger

/** Whether a message of the given level passes the log level set on Logger. */
object LogConfig {
    fun isLoggable(level: Int): Boolean = level >= Logger.getLogLevel()
}
