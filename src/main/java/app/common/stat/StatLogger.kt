/*
 * Writes each statistic as key=value to the logger named stat.
 */
package app.common.stat

import app.logger.Logger

/** Records a statistic as key and value in the log. */
object StatLogger {
    fun log(key: String, value: String) {
        Logger.getLogger("stat").info("$key=$value")
    }
}
