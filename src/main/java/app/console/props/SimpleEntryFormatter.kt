package app.console.props

import app.config.settings.PiConfig

object SimpleEntryFormatter : (PiConfig.Route) -> CharSequence {

    override fun invoke(route: PiConfig.Route): CharSequence {
        val outUrl = route.outUrl
        val tag = route.tag
        return "$outUrl:$tag"
    }
}
