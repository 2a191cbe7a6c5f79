// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package com.text.codec.core.strings

import app.util.crypto2.HiddenStringToken

object TextDecoder {
    fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("TextDecoder", bytes, index)
}
