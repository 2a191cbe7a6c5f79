/*
 * Formats a route as its outUrl, a colon and its tag, e.g. a:b.
 */
package app.console.props

import app.config.settings.AppConfig2

object SimpleEntryFormatter : (AppConfig2.Route2) -> CharSequence {

    override fun invoke(route: AppConfig2.Route2): CharSequence {
        val outUrl = route.outUrl
        val tag = route.tag
        return "$outUrl:$tag"
    }
}
