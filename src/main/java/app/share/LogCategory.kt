/*
 * Two fixed loggers whose tag is the channel name they were built with, Default or General. The
 * private constructor allows no others.
 */
package app.share

import app.log2.BaseLogger

/** Log channels. */
class LogCategory private constructor(private val channel: String) : BaseLogger() {
    override fun getTag(): String = channel

    companion object {
        @JvmField
        val DEFAULT = LogCategory("Default")

        @JvmField
        val GENERAL = LogCategory("General")
    }
}
