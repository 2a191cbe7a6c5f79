/*
 * Renders a route as text: outUrl, a colon and tag, a decoded separator, then closeText. When
 * paths has entries, they are joined with a decoded separator and appended after closeText. A null
 * or empty paths list takes the shorter bracketed form.
 */
package app.console.props

import app.config.settings.AppConfig2
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

internal object LogEntryFormatter : (AppConfig2.Route2) -> CharSequence {
    override fun invoke(route: AppConfig2.Route2): CharSequence {
        val paths = route.paths
        return if (paths.isNullOrEmpty()) {
            "${route.outUrl}:${route.tag}${StringDecoder2.decode(byteArrayOf(), 221)}${route.closeText}]"
        } else {
            val preview = paths.joinToString(StringDecoder2.decode(byteArrayOf(), 242), transform = StringIdentityLambda)
            "${route.outUrl}:${route.tag}${StringDecoder.decode(byteArrayOf(), 238)}${route.closeText}${StringDecoder.decode(byteArrayOf(), 182)}$preview)"
        }
    }
    /**
     * Passes each path through unchanged, so joinToString uses the strings as they are.
     */
    private object StringIdentityLambda : (String) -> String { override fun invoke(value: String): String = value }
}
