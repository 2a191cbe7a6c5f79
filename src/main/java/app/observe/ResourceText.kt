// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.observe

import app.text.BytesDecoder
import app.util.crypto2.HiddenStringToken

object ResourceText {
    @JvmField val decoder = ByteStringDecoder

    object ByteStringDecoder : BytesDecoder {
        override fun decode(bytes: ByteArray): String = HiddenStringToken.of("ByteStringDecoder", bytes)
    }
}
