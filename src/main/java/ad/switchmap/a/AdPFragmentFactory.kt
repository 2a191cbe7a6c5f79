/*
 * Builds an ad fragment for a flow route by copying the route's flow path data into a SceneParams
 * (origin, flow key, extra params and four step ad names) and passing it to AdPFragment with a
 * consumer that drops its result; navigate marks the page loaded, hidden and flag-ignored.
 */
package ad.switchmap.a

import androidx.fragment.app.Fragment
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.scene.flow.SceneParams
import app.ui.fragment.FragmentFactory
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment

class AdPFragmentFactory : FragmentFactory {
    override fun createFragment(route: FlowRoute): Fragment {
        val path = route.toFlowPath()
        val params = SceneParams(100, route.source.isVisible, route.flowName)
        // Steps are numbered 1 to 4, and each field takes the path's ad name for that step number.
        params.stepAd1 = path.getStepAdName(1)
        params.stepAd2 = path.getStepAdName(2)
        params.stepAd3 = path.getStepAdName(3)
        params.stepAd4 = path.getStepAdName(4)
        params.from = path.from
        params.flowKey = path.flowKey
        params.params = path.param
        params.sceneFlag = route.isEnabled
        return AdPFragment.newInstance(params, NoOpIntConsumer)
    }

    override fun navigate(page: FlowPage) {
        page.loaded = true
        page.visible = false
        page.ignoreFlag(true)
    }
}
