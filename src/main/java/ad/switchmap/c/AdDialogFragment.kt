/*
 * Builds the fragment for a flow route by resolving an ARouter destination, after broadcasting two
 * events that carry the route's parameters and logging the flow key between them. The route
 * becomes a flow path that goes to the fragment as a serializable extra, along with the route
 * source's flag as a boolean extra. navigate sets all four of the page's size values to the
 * display default and turns on its ignore flag.
 */
package ad.switchmap.c

import androidx.fragment.app.Fragment
import app.clock.util.EventDispatcher
import app.lifecycle.scope.DisplayInfo
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.proxy.callback.launcher.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.text.strings.StringDecoder
import app.ui.fragment.FragmentFactory
import app.util.crypto.SecondaryCipher

class AdDialogFragment : FragmentFactory {
    override fun createFragment(route: FlowRoute): Fragment {
        val path = route.toFlowPath()
        val flowKey = path.flowKey
        EventDispatcher.broadcast(StringDecoder.dialogCreateEvent(), path.param)
        Logger.common().info(StringDecoder.dialogLogTag() + SecondaryCipher.decrypt(byteArrayOf(), 187) + flowKey + "]")
        EventDispatcher.broadcast(StringDecoder.dialogRouteEvent(), path.param)
        val callbackEnabled = route.source.flag()
        // If navigation() gives null or something that is not a Fragment, this throws
        // NullPointerException instead of returning.
        return ARouter.getInstance()
            .build(SecondaryCipher.decrypt(byteArrayOf(), 252))
            .withSerializable(FlowPage.paramKey(), path)
            .withBoolean(SecondaryCipher.decrypt(byteArrayOf(), 43), callbackEnabled)
            .navigation() as? Fragment
            ?: throw NullPointerException(SecondaryCipher.decrypt(byteArrayOf(), 117))
    }

    override fun navigate(page: FlowPage) {
        page.setPageState(
            DisplayInfo.defaultSize, DisplayInfo.defaultSize,
            DisplayInfo.defaultSize, DisplayInfo.defaultSize,
        )
        page.ignoreFlag(true)
    }
}
