// Stand-in for hidden strings: it returns tokens (rule in app.util.crypto2.HiddenStringToken), no text.
package app.core.keys

import app.util.crypto2.HiddenStringToken

/** Keys of the remote config values. */
object ConfigKeys {
    /** The switch that turns the configured feature on; on while unset. */
    fun getEnabledKey(): String = HiddenStringToken.of("ConfigKeys", "getEnabledKey")
}
