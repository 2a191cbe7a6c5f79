/*
 * Logger whose tag is read from a public mutable field on each access, so callers can change it at
 * runtime.
 */
package app.ads.loader

import app.log2.BaseLogger
import app.security.strings.codec.text.StringDecoder

internal object AppLogger : BaseLogger() {
    @JvmField
    var appTag: String = StringDecoder.decode(byteArrayOf(), 207)
    override val TAG: String get() = appTag

    val source: BaseLogger
        get() = this
}
