// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package com.textkit.crypto.text.decode

import app.util.crypto2.HiddenStringToken

object ByteTextDecoder2 {
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("ByteTextDecoder2", bytes, index)
}
