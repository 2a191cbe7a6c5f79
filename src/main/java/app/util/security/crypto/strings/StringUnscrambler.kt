// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.security.crypto.strings

import app.util.crypto2.HiddenStringToken

object StringUnscrambler {
    fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringUnscrambler", bytes, index)
}
