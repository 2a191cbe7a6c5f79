// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.analytics.res.strings.event.report

import app.util.crypto2.HiddenStringToken

/**
 * Each function returns whatever HiddenStringToken.of builds from this object's name and the
 * function's own name, and it calls that builder again on every call.
 */
object EventTexts {
    fun decodeText060(): String = HiddenStringToken.of("EventTexts", "decodeText060")
    fun decodeText145(): String = HiddenStringToken.of("EventTexts", "decodeText145")
}
