/*
 * Holds a mutable on/off flag, true by default, which isEnabled returns as is, and the object's
 * initializer runs three decode calls.
 */
package app.ads.reward.dialog

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

object FeatureSwitch {

    var enabled: Boolean = true

    // Decoded values are not kept
    init {
        StringDecoder.decryptString(byteArrayOf(), 95)
        StringDecoder2.decryptString(byteArrayOf(), 150)
        StringDecoder2.decryptString(byteArrayOf(), 60)
    }

    fun isEnabled() = enabled
}
