// Stand-in for hidden strings: it returns tokens (rule in app.util.crypto2.HiddenStringToken), no text.
package app.text.strings

import app.util.crypto2.HiddenStringToken

/** Names the key of the console's first stored flag (app.prefs2.AppPrefs). */
object KeyProvider {
    /**
     * Returns the object itself, for callers written against an instance accessor.
     */
    val instance get() = this
    /**
     * Does nothing; keyName needs no setup beforehand.
     */
    fun prepare() {}
    fun keyName(): String = HiddenStringToken.of("KeyProvider", "keyName")
}
