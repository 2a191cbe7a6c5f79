// Stand-in for hidden strings: it returns tokens (rule in app.util.crypto2.HiddenStringToken), no text.
package app.common.config

import app.util.crypto2.HiddenStringToken

/** The two config values the app settings page reads. */
object ConfigValues {
    /**
     * Returns HiddenStringToken.of keyed by this object's name and "primaryValue".
     */
    fun primaryValue(): String = HiddenStringToken.of("ConfigValues", "primaryValue")

    /**
     * The same lookup, keyed by "secondaryValue".
     */
    fun secondaryValue(): String = HiddenStringToken.of("ConfigValues", "secondaryValue")
}
