// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.text.table

import app.util.crypto2.HiddenStringToken

/**
 * Every method returns HiddenStringToken.of for this object's name and the method's literal name,
 * computed on each call. The two preload accessors follow the same rule as the numbered ones.
 */
object StringTable {
    fun decodeText147(): String = HiddenStringToken.of("StringTable", "decodeText147")
    fun decodeText189(): String = HiddenStringToken.of("StringTable", "decodeText189")
    fun decodeText248(): String = HiddenStringToken.of("StringTable", "decodeText248")
    fun decodeText253(): String = HiddenStringToken.of("StringTable", "decodeText253")
    fun preloadFlow(): String = HiddenStringToken.of("StringTable", "preloadFlow")
    fun preloadSplash(): String = HiddenStringToken.of("StringTable", "preloadSplash")
}
