// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.text

import app.util.crypto2.HiddenStringToken

/**
 * Each method returns what HiddenStringToken.of gives for this object's name and the method's own
 * name, computed again on every call with nothing cached.
 */
object AppTexts {
    fun decodeText099(): String = HiddenStringToken.of("AppTexts", "decodeText099")
    fun decodeText126(): String = HiddenStringToken.of("AppTexts", "decodeText126")
    fun decodeText142(): String = HiddenStringToken.of("AppTexts", "decodeText142")
    fun decodeText148(): String = HiddenStringToken.of("AppTexts", "decodeText148")
}
