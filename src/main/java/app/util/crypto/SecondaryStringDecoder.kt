// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.crypto

import app.util.crypto2.HiddenStringToken

object SecondaryStringDecoder {
    /**
     * Passes the tag "SecondaryStringDecoder", the bytes and the index on to HiddenStringToken.of;
     * Java reaches it through INSTANCE.
     */
    fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("SecondaryStringDecoder", bytes, index)
}
