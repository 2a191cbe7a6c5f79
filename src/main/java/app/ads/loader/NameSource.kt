/*
 * Every accessor returns the object itself, log forwards to debug, and getTag supplies "ad-layer".
 */
package app.ads.loader

import app.log2.BaseLogger

/** The ad layer's log channel. */
object NameSource : BaseLogger() {
    /**
     * JvmName avoids a clash with getInstance().
     */
    @get:JvmName("instanceValue")
    val instance: NameSource
        get() = this

    val AD: NameSource
        get() = this

    @JvmStatic
    fun getInstance(): NameSource = this

    override fun getTag(): String = "ad-layer"

    fun log(tag: String, msg: String) = debug(tag, msg)
}
