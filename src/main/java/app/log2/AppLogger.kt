/*
 * A BaseLogger whose tag is AdPool; source returns the object itself.
 */
package app.log2

/** The ad pool's log channel. */
object AppLogger : BaseLogger() {
    val source: BaseLogger
        get() = this

    override fun getTag(): String = "AdPool"
}
