/*
 * Implements LogTarget by mapping Android log priorities onto a lazily created tagged Logger. Each
 * level joins tag and message with its own decoded string. Errors with a throwable go to
 * errorWithStack, with tag and message passed separately. Unknown priorities are logged at info
 * level.
 */
package app.tracking.log

import android.util.Log
import app.base.log.core.target.LogTarget
import app.logger.Logger
import app.util.crypto.text.codec.StringDecoder
import app.util.crypto2.StringDecoder2

class FallbackLogAdapter : LogTarget {
    /**
     * Built on the first log or getLogger call, then reused.
     */
    private val loggerHolder = lazy { Logger.getTaggedLogger(StringDecoder2.decode(byteArrayOf(), 160)) }

    override fun log(priority: Int, tag: String, message: String, tr: Throwable?) {
        when (priority) {
            Log.VERBOSE -> getLogger().verbose(tag + StringDecoder.decode(byteArrayOf(), 94) + message)
            Log.DEBUG -> getLogger().debug(tag + StringDecoder2.decode(byteArrayOf(), 56) + message)
            Log.INFO -> getLogger().info(tag + StringDecoder.decode(byteArrayOf(), 39) + message)
            Log.WARN -> getLogger().warn(tag + StringDecoder.decode(byteArrayOf(), 167) + message)
            // A null throwable takes the plain error path; otherwise the stack is logged with tag
            // and message.
            Log.ERROR -> if (tr == null) {
                getLogger().error(tag + StringDecoder2.decode(byteArrayOf(), 76) + message)
            } else {
                getLogger().errorWithStack(tr, StringDecoder.decode(byteArrayOf(), 94), tag, message)
            }

            else -> getLogger().info(tag + StringDecoder.decode(byteArrayOf(), 6) + message)
        }
    }

    /**
     * Triggers the lazy logger creation on first use.
     */
    fun getLogger(): Logger.TagLogger = loggerHolder.value
}
