// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.core.text

import app.util.crypto2.HiddenStringToken

object TextTable {
    val instance get() = this
    fun decodeText008(): String = HiddenStringToken.of("TextTable", "decodeText008")
    fun decodeText041(): String = HiddenStringToken.of("TextTable", "decodeText041")
    fun decodeText071(): String = HiddenStringToken.of("TextTable", "decodeText071")
    fun decodeText084(): String = HiddenStringToken.of("TextTable", "decodeText084")
    fun decodeText098(): String = HiddenStringToken.of("TextTable", "decodeText098")
    fun decodeText101(): String = HiddenStringToken.of("TextTable", "decodeText101")
    fun decodeText102(): String = HiddenStringToken.of("TextTable", "decodeText102")
    fun decodeText157(): String = HiddenStringToken.of("TextTable", "decodeText157")
    fun decodeText230(): String = HiddenStringToken.of("TextTable", "decodeText230")
    fun decodeText261(): String = HiddenStringToken.of("TextTable", "decodeText261")
    fun decodeText280(): String = HiddenStringToken.of("TextTable", "decodeText280")
}
