// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package com.text.secure.codec.runtime

import app.util.crypto2.HiddenStringToken

object StringCipher {
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringCipher", bytes, index)
}
