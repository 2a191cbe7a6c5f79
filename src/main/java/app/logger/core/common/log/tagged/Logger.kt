/*
 * Lets code in this package refer to app.logger.Logger simply as Logger.
 */
package app.logger.core.common.log.tagged

typealias Logger = app.logger.Logger
