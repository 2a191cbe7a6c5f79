package app.scenes.home

import app.callback2.CallbackRegistry
import app.config.settings.AppConfig2
import app.ui.fragment.FragmentFactory

/**
 * A scene whose page factory a module registered in [CallbackRegistry] (through its
 * [app.callback2.BaseAppCallback]) under the route key [outUrl].
 */
class RouteScene(private val outUrl: String) : SceneLauncher {

    /** The route that [CallbackRegistry.getHandler] resolves. */
    val route: AppConfig2.Route2 = AppConfig2.Route2().apply { outUrl = this@RouteScene.outUrl }

    /** The registered factory, or null when no module registered [outUrl]. */
    fun handler(): FragmentFactory? = CallbackRegistry.getHandler(route)

    override fun factory(): FragmentFactory =
        handler() ?: throw IllegalStateException("no page factory registered for $outUrl")

    /** The page's style is its route key (the in-app page shows its group guide for "virun_dplink_group"). */
    override fun pageName(): String = outUrl
}
