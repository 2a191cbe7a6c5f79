/*
 * Builds an AdFragment for a flow route. It broadcasts a create event with the route's parameters,
 * then makes the fragment for a fixed placement with a listener that sends out that route's ad
 * events. navigate resets the page's four sizes to the display default and sets its ignore flag.
 */
package ad.switchmap.c

import androidx.fragment.app.Fragment
import app.clock.util.EventDispatcher
import app.lifecycle.scope.DisplayInfo
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.text.strings.StringDecoder
import app.ui.fragment.FragmentFactory

class ConsoleFragment : FragmentFactory {
    override fun createFragment(route: FlowRoute): Fragment {
        val path = route.toFlowPath()
        EventDispatcher.broadcast(StringDecoder.adPageCreateEvent(), path.param)
        return AdFragment.create(StringDecoder.adPagePlacement(), PathStatusListener(path))
    }

    override fun navigate(page: FlowPage) {
        page.setPageState(
            DisplayInfo.defaultSize, DisplayInfo.defaultSize,
            DisplayInfo.defaultSize, DisplayInfo.defaultSize,
        )
        page.ignoreFlag(true)
    }

    companion object {
        init {
            StringDecoder.initForAdPage()
        }
    }
}
