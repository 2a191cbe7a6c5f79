/*
 * Builds the ad fragment for a flow route and sets up the page that will hold it. createFragment
 * passes AdFragment two decoded ids and two status consumers. DefaultPathReporter carries the
 * route's FlowPath and broadcasts keys with the path's parameter. AdStatusHandler reports through
 * EventDispatcher.reportError. All decoding goes through the shared STRING_DECODER.
 */
package ad.flow.ui

import androidx.fragment.app.Fragment
import app.clock.util.EventDispatcher
import app.lifecycle.scope.DisplayInfo
import app.media.model.SingleConsumer
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.text.strings.StringDecoder
import app.ui.fragment.FragmentFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class AdFlowFactory : FragmentFactory {

    companion object {
        private val STRING_DECODER: StringDecoder = StringDecoder

        init {
            // Result unused; runs once when the class is loaded
            STRING_DECODER.preloadText()
        }
    }

    override fun createFragment(route: FlowRoute): Fragment {
        // The third argument becomes the fragment's onShow consumer and the fourth its onClose
        // consumer. The route is turned into a FlowPath once here, so every broadcast from this
        // fragment carries the same parameter.
        return AdFragment.FACTORY.newInstance(
            placementId = STRING_DECODER.decodeText042(),
            sceneName = STRING_DECODER.decodeText164(),
            DefaultPathReporter(route.toFlowPath()),
            AdStatusHandler
        )
    }

    override fun navigate(page: FlowPage) {
        page.apply {
            setPageState(
                DisplayInfo.defaultSize,
                DisplayInfo.defaultSize,
                DisplayInfo.defaultSize,
                DisplayInfo.defaultSize
            )
            ignoreFlag(true)
            setPageOffset(17)
        }
    }

    private class DefaultPathReporter(
        private val flowPath: FlowPath
    ) : SingleConsumer<AdStatus> {
        /**
         * One SHOW_SUCCESS sends three broadcasts with different keys and the same parameter.
         * ERROR and CLICK send one broadcast each. CLOSE, null and any other status send nothing.
         */
        override fun accept(status: AdStatus?) {
            when (status) {
                AdStatus.SHOW_SUCCESS -> {
                    EventDispatcher.broadcast(
                        STRING_DECODER.decodeText076(),
                        flowPath.getParam()
                    )
                    EventDispatcher.broadcast(
                        STRING_DECODER.decodeText105(),
                        flowPath.getParam()
                    )
                    EventDispatcher.broadcast(
                        STRING_DECODER.decodeText209(),
                        flowPath.getParam()
                    )
                }

                AdStatus.ERROR -> {
                    EventDispatcher.broadcast(
                        STRING_DECODER.decodeText267(),
                        flowPath.getParam()
                    )
                }

                AdStatus.CLICK -> {
                    EventDispatcher.broadcast(
                        STRING_DECODER.decodeText123(),
                        flowPath.getParam()
                    )
                }

                else -> {
                }
            }
        }
    }

    private object AdStatusHandler : SingleConsumer<AdStatus> {
        /**
         * This object is the fragment's onClose consumer, so it receives the background ad's
         * statuses. Only CLOSE and CLICK produce a report, each with its own text.
         */
        override fun accept(status: AdStatus?) {
            when (status) {
                AdStatus.CLOSE -> {
                    EventDispatcher.reportError(
                        STRING_DECODER.decodeText222()
                    )
                }

                AdStatus.CLICK -> {
                    EventDispatcher.reportError(
                        STRING_DECODER.decodeText077()
                    )
                }

                else -> {
                }
            }
        }
    }
}
