// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.res.ids7

import app.util.crypto2.HiddenStringToken

object StringDecoder {
    fun decodeText129(): String = HiddenStringToken.of("StringDecoder", "decodeText129")
    fun decodeText151(): String = HiddenStringToken.of("StringDecoder", "decodeText151")
}
