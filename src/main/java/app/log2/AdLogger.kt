/*
 * Sends log lines either through a BaseLogger's own debug method or, from the nested object,
 * straight to Logger's default instance under a named channel.
 */
package app.log2

import android.util.Log

/** Ad and news log lines, written through the source's channel or under a given channel tag. */
object AdLogger {
    fun log(source: app.log2.BaseLogger, tag: String, msg: String) = source.debug(tag, msg)

    object BaseLogger {
        fun log(source: app.log2.BaseLogger, tag: String, msg: String) = source.debug(tag, msg)

        fun debug(channel: String, tag: String, msg: String) = write(Log.DEBUG, channel, tag, msg)

        fun info(channel: String, tag: String, msg: String) = write(Log.INFO, channel, tag, msg)

        // Joins tag and message with a comma and passes no throwable. For example, tag load and
        // message ok on channel News are written as load,ok under News.
        private fun write(priority: Int, channel: String, tag: String, msg: String) =
            Logger.getDefaultInstance().log(priority, channel, "$tag,$msg", null)
    }
}
