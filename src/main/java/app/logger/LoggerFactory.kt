/*
 * Gets Logger's tagged logger for a tag by delegating to Logger.
 */
package app.logger

object LoggerFactory {
    fun getLogger(tag: String): Logger.TagLogger = Logger.getLogger(tag)
}
