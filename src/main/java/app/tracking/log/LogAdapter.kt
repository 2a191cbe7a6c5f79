/*
 * Implements LogSink by routing Android log priorities to a lazily created tagged Logger. Tag and
 * message are joined by a decoded string that differs per level. When an error carries a
 * throwable, it is logged with its stack, tag and message as separate arguments. Priorities
 * outside VERBOSE to ERROR are logged at info level.
 */
package app.tracking.log

import android.util.Log
import app.logger.Logger
import app.log2.LogSink
import app.util.crypto.text.codec.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * 负责log的适配器
 */
class LogAdapter : LogSink {
    /**
     * Created once on first access and shared by every later log call.
     */
    private val loggerHolder = lazy { Logger.getTaggedLogger(StringDecoder2.decode(byteArrayOf(), 102)) }

    override fun log(priority: Int, tag: String, message: String, tr: Throwable?) {
        when (priority) {
            Log.VERBOSE -> getLogger().verbose(tag + StringDecoder2.decode(byteArrayOf(), 122) + message)
            Log.DEBUG -> getLogger().debug(tag + StringDecoder.decode(byteArrayOf(), 127) + message)
            Log.INFO -> getLogger().info(tag + StringDecoder.decode(byteArrayOf(), 167) + message)
            Log.WARN -> getLogger().warn(tag + StringDecoder.decode(byteArrayOf(), 163) + message)
            // Only errors without a throwable use string concatenation; otherwise errorWithStack
            // is used.
            Log.ERROR -> if (tr == null) {
                getLogger().error(tag + StringDecoder.decode(byteArrayOf(), 245) + message)
            } else {
                getLogger().errorWithStack(tr, StringDecoder2.decode(byteArrayOf(), 211), tag, message)
            }

            else -> getLogger().info(tag + StringDecoder.decode(byteArrayOf(), 218) + message)
        }
    }

    /**
     * Exposed publicly and forces the lazy logger when first called.
     */
    fun getLogger(): Logger.TagLogger = loggerHolder.value
}
