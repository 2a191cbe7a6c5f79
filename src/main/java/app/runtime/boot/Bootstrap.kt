// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.runtime.boot

import app.util.crypto2.HiddenStringToken

object Bootstrap {
    fun ensureInitialized(): String = HiddenStringToken.of("Bootstrap", "ensureInitialized")
}
