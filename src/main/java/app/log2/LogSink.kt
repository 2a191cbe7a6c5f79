/*
 * The contract for anything that receives log entries.
 */
package app.log2

interface LogSink {
    fun log(priority: Int, tag: String, msg: String, tr: Throwable?)
}
