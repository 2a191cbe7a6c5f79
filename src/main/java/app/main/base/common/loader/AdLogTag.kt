/*
 * A BaseLogger singleton whose tag is NativeAd.
 */
package app.main.base.common.loader

import app.log2.BaseLogger

/** The native ad controllers' log channel. */
object AdLogTag : BaseLogger() {
    override fun getTag(): String = "NativeAd"
}
