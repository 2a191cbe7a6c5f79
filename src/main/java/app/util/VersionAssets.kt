// Stand-in for hidden strings: it returns tokens (rule in app.util.crypto2.HiddenStringToken), no text.
package app.util

import app.util.crypto2.HiddenStringToken

/** Where the console finds the bundled version notes among the assets. */
object VersionAssets {
    /**
     * Returns HiddenStringToken.of for this object's name and "directory"; every call passes the
     * same two arguments.
     */
    fun directory(): String = HiddenStringToken.of("VersionAssets", "directory")
}
