/*
 * Turns a flow route into a scene fragment, configured from the route's flow path and from the
 * sort-tag section of the remote config. It also prepares the target page when navigating to it.
 * Creation returns null when no deep link URL is configured, so callers must handle a missing
 * fragment.
 */
package ad.fragment.flow

import androidx.fragment.app.Fragment
import app.config.RemoteConfig
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.proxy.callback.launcher.ProxyLauncher
import app.scene.flow.SceneParams
import app.text.strings.StringDecoder
import app.text.table.StringTable
import app.ui.fragment.FragmentFactory

class FlowAdFragmentFactory : FragmentFactory {

    companion object {
        init {
            // Touches the string table when the class is loaded
            StringTable.preloadFlow()
        }
    }

    override fun createFragment(route: FlowRoute): Fragment? {
        val flowPath = route.toFlowPath()
        val config = RemoteConfig.currentConfig?.cfgC?.sortTag
        // Falls back to 5 when the config or its open delay is missing, while the deep link and
        // lotte URLs fall back to empty strings.
        val interval = config?.openDelay ?: 5
        val deepLinkUrl = config?.deepLinkUrl.orEmpty()
        val lotteUrl = config?.lotteUrl.orEmpty()
        if (deepLinkUrl.isEmpty()) {
            ProxyLauncher.Logger.logWarning(StringDecoder.decryptString(byteArrayOf(), 61))
            return null
        }
        with(
            SceneParams(
                stepDistance = 100,
                showAd = route.source.isEnabled(),
                extraPath = route.extraPath,
            )
        ) {
            // Step ad names are looked up for positions 1 through 4 of the flow path.
            this.stepAd1 = flowPath.getStepAdName(1)
            this.stepAd2 = flowPath.getStepAdName(2)
            this.stepAd3 = flowPath.getStepAdName(3)
            this.stepAd4 = flowPath.getStepAdName(4)
            this.from = flowPath.from
            this.flowKey = flowPath.flowKey
            this.params = flowPath.param
            this.showWeather = route.enabled
            this.destinationUrl = deepLinkUrl
            this.extraConfig = lotteUrl
            this.timerInterval = interval

            // The step index consumer passed here discards every value it receives.
            return SceneFragment.newInstance(this, StepIndexConsumer)
        }
    }

    override fun navigate(navigationTarget: FlowPage) {
        navigationTarget.setPageState(0, 0, 0, 0)
        navigationTarget.setFromPath(17)
        navigationTarget.setLoadingFlag(true)
        navigationTarget.ignoreFlag(false)
        navigationTarget.setActiveFlag(true)
    }
}
