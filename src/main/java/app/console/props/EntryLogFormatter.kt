package app.console.props

import app.config.settings.PiConfig

object EntryLogFormatter : (PiConfig.Route) -> CharSequence {

    override fun invoke(route: PiConfig.Route): CharSequence {
        val out = route.outUrl
        val tag = route.tag
        return "$out:$tag"
    }
}
