// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package com.appbase.core.strings.work

import app.util.crypto2.HiddenStringToken

/**
 * Each accessor returns what HiddenStringToken.of gives for this object's name paired with the
 * accessor's own name.
 */
object StringDecoder {
    /**
     * instance is the object itself, for callers that reach it the Java singleton way.
     */
    val instance get() = this
    fun decodeText231(): String = HiddenStringToken.of("StringDecoder", "decodeText231")
    fun decodeText258(): String = HiddenStringToken.of("StringDecoder", "decodeText258")
}
