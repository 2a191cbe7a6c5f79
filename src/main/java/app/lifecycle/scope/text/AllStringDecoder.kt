// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.lifecycle.scope.text

import app.util.crypto2.HiddenStringToken

object AllStringDecoder {
    /**
     * Returns whatever HiddenStringToken.of gives for this object's name and this method's name.
     */
    fun decodeText076(): String = HiddenStringToken.of("AllStringDecoder", "decodeText076")
}
