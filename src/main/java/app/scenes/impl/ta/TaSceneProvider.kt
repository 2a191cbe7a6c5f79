package app.scenes.impl.ta

import ad.switchmap.a.AdPFragmentFactory
import app.scenes.home.SceneLauncher
import app.ui.fragment.FragmentFactory

/** The TA scene's page: the plaque ad steps of [com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment]. */
class TaSceneProvider : SceneLauncher {
    override fun factory(): FragmentFactory = AdPFragmentFactory()
}
