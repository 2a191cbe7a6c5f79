// Stand-in for a hidden-string getter: it returns a token (rule in app.util.crypto2.HiddenStringToken), no text.
package app.common.text

import app.util.crypto2.HiddenStringToken

object LogText {
    /**
     * Returns HiddenStringToken.of keyed by this object's name and "slotLogPrefix".
     */
    fun slotLogPrefix(): String = HiddenStringToken.of("LogText", "slotLogPrefix")
}
