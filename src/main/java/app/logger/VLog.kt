/*
 * scoped passes the tag through Logger.buildTag before it wraps it in a ScopedLogger.
 */
package app.logger

/** Tagged loggers for the feature view models, written through [Logger]. */
object VLog {
    open class TagLogger(tag: String) : Logger.TagLogger(tag)

    class ScopedLogger(tag: String) : TagLogger(tag)

    fun scoped(tag: String): ScopedLogger = ScopedLogger(Logger.buildTag(tag))
}
