// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.crypto.text.codec

import app.util.crypto2.HiddenStringToken

object TextDecoder {
    /**
     * decode(byteArrayOf(), 8) returns "layout_TextDecoder_8_0". Adding bytes puts their
     * eight-digit checksum between the name and the index.
     */
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("TextDecoder", bytes, index)
}
