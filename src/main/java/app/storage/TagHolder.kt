/*
 * A single logger object: getTag supplies its channel tag, and log hands each message with its own
 * tag to the base debug call.
 */
package app.storage

import app.log2.BaseLogger

/** The app's general log channel. */
object TagHolder : BaseLogger() {
    val instance: TagHolder
        get() = this

    override fun getTag(): String = "App"

    fun log(tag: String, msg: String) = debug(tag, msg)
}
