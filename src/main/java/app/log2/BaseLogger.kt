/*
 * Each logger joins the caller's tag and message with a comma and sends the result to the shared
 * Logger at an Android priority. The channel used for each entry is the logger's own TAG. The
 * companion sends debug calls either to a logger it is given or to AppLogger.source. Subclasses
 * name their channel by overriding getTag or TAG.
 */
package app.log2

import android.util.Log
import app.util.crypto2.StringDecoder2

open class BaseLogger {

    @JvmField
    var tag:String=StringDecoder2.decryptString(byteArrayOf(),28)

    public open fun getTag(): String {
        throw NullPointerException()
    }

    /** The channel tag: [getTag] unless a logger gives its own. */
    public open val TAG: String
        get() = getTag()

    companion object {
        // Passes no throwable, so the debug entry is logged without a stack trace.
        fun debug(source: BaseLogger, tag: String, msg: String) = source.debug(tag, msg)

        fun log(tag: String, msg: String) = AppLogger.source.debug(tag, msg)
    }

    public open fun error(tag: String, msg: String,throwable: Throwable? = null) {
        // For example, tag "Net" and message "timeout" reach the sink as "Net,timeout", with this
        // logger's TAG as the channel and Log.ERROR as the priority.
        Logger.getDefaultInstance().log(Log.ERROR,this.TAG,tag + "," + msg,throwable)
    }
    public open fun warn(tag: String, msg: String,throwable: Throwable? = null) {
        Logger.getDefaultInstance().log(Log.WARN,this.TAG,tag + "," + msg,throwable)
    }

    public open fun debug(tag: String, msg: String,throwable: Throwable? = null) {
        Logger.getDefaultInstance().log(Log.DEBUG,this.TAG,tag + "," + msg,throwable)
    }
    public open fun info(tag: String, msg: String,throwable: Throwable? = null) {
        Logger.getDefaultInstance().log(Log.INFO,this.TAG,tag + "," + msg,throwable)
    }
}
