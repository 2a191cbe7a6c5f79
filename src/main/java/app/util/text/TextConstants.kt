// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.text

import app.util.crypto2.HiddenStringToken

object TextConstants {
    fun decodeLogPrefix(): String = HiddenStringToken.of("TextConstants", "decodeLogPrefix")
    fun decodeText164(): String = HiddenStringToken.of("TextConstants", "decodeText164")
    fun decodeText260(): String = HiddenStringToken.of("TextConstants", "decodeText260")
}
