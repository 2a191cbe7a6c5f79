// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.advertising.kit

import app.util.crypto2.HiddenStringToken

object StringDecoder {
    /**
     * Both calls pass this object's name and their own method name to HiddenStringToken.of, so
     * they differ only in the second argument.
     */
    fun decodeText205(): String = HiddenStringToken.of("StringDecoder", "decodeText205")
    fun ensureInitialized(): String = HiddenStringToken.of("StringDecoder", "ensureInitialized")
}
