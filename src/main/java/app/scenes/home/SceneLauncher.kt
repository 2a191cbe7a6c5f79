package app.scenes.home

import app.ui.fragment.FragmentFactory

/** A trigger's scene: the factory that makes its pop-up page, and the page name the factory reads. */
interface SceneLauncher {
    /** The factory of the scene's page. */
    fun factory(): FragmentFactory

    /** The route's source page that the factory resolves. */
    fun pageName(): String = ""
}
