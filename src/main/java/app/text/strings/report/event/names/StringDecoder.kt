// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.text.strings.report.event.names

import app.util.crypto2.HiddenStringToken

/**
 * Unlike the decode methods elsewhere, these take no bytes. Each returns HiddenStringToken.of for
 * this object's name and the method's own name.
 */
object StringDecoder {
    fun closeEventName(): String = HiddenStringToken.of("StringDecoder", "closeEventName")
    fun confirmEventName(): String = HiddenStringToken.of("StringDecoder", "confirmEventName")
    fun showEventName(): String = HiddenStringToken.of("StringDecoder", "showEventName")
}
