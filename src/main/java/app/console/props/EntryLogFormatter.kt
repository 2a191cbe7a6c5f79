/*
 * Formats a route as its outUrl and tag joined by one colon, e.g. a:b.
 */
package app.console.props

import app.config.settings.AppConfig2

object EntryLogFormatter : (AppConfig2.Route2) -> CharSequence {

    override fun invoke(route: AppConfig2.Route2): CharSequence {
        val out = route.outUrl
        val tag = route.tag
        return "$out:$tag"
    }
}
