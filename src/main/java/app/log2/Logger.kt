/*
 * Logger is a LogSink with an on/off switch that passes each entry on to the sink held through
 * Holder. One lazily created instance serves the whole process.
 */
package app.log2

import app.model2.Holder
import app.util.crypto2.StringDecoder

class Logger : Holder<LogSink>(), LogSink {
    var enabled= true
    
    override fun log(priority: Int, tag: String, msg: String, tr: Throwable?) {
        // When disabled, entries are dropped here and never reach the held sink.
        if (!enabled) {
            return
        }

        // If no sink is held yet, the entry is silently discarded.
        this.value2?.log(priority, tag, msg, tr)
    }

    companion object {
        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decryptString(byteArrayOf(), 107)
        }

        /**
         * The instance is created on first use, so getDefaultInstance returns the same Logger to
         * all callers.
         */
        val instance: Logger by lazy { Logger() }

        fun getDefaultInstance(): Logger {
            return instance
        }
    }
}
