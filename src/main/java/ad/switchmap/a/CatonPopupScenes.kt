/*
 * Creates a plaque ad fragment for a flow route only when an ad is ready for the route's
 * translated fragment alias. createFragment first calls trackFlow, which reports an event under
 * the path's flow key and picks the event's second argument by whether an ad is available. If no
 * ad is ready, it starts a preload and throws AdsException with code 211, so callers must handle
 * that failure. Otherwise the fragment gets a listener that writes a cache entry under the route's
 * flow name on close, click and successful show; navigate marks the page loaded, hidden and
 * flag-ignored.
 */
package ad.switchmap.a

import androidx.fragment.app.Fragment
import app.ad.mapping.data.EventReporter
import app.ad.slot.model.AdStatusListener
import app.ads.loader.AdLoader
import app.ads.loader.ClientConfig
import app.cache.store3.CacheFacade
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory
import app.ui.screen.Translator
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException

class CatonPopupScenes : FragmentFactory {

    // Reports the flow event and returns whether an ad is available for the alias.
    fun trackFlow(
        fragmentAlias: String,
        path: FlowPath
    ): Boolean {
        val hasAd = AdLoader.instance().hasAd(fragmentAlias)
        val node = ClientConfig.instance().findNode(fragmentAlias)
        // A missing config node does not stop the report; the type falls back to a decoded
        // constant.
        val type = node?.type ?: StringDecoder.decode(byteArrayOf(), 46)
        EventReporter.report(
            path.flowKey,
            if (hasAd) StringDecoder.decode(byteArrayOf(78, 70, 69, 105, 10), 77)
            else StringDecoder.decode(byteArrayOf(113, 115, 85, 61, 10), 196), fragmentAlias,
            type, StringDecoder2.decode(byteArrayOf(), 189)
        )
        return hasAd
    }

    override fun createFragment(route: FlowRoute): Fragment {
        val path = route.toFlowPath()
        val alias = Translator.translate(route.source.fragment)
        // trackFlow both reports the event and returns availability, so the report is sent whether
        // or not the fragment gets created.
        if (!trackFlow(alias, path)) {
            // The preload is requested before the throw, so a later route for the same alias can
            // ask the loader again after this failure.
            AdLoader.instance().preloadAd(alias)
            throw AdsException(211, alias + StringDecoder2.decode(byteArrayOf(), 199))
        }
        return PlaqueAdFragment.newInstance(alias, path, object : AdStatusListener() {
            override fun onClose() {
                super.onClose()
                CacheFacade.putEntries(
                    route.flowName,
                    mapOf(StringDecoder.decode(byteArrayOf(), 0) to StringDecoder.decode(byteArrayOf(), 216))
                )
            }

            // Errors only run the base handler and write no cache entry, unlike close, click and
            // show.
            override fun onError() {
                super.onError()
            }

            override fun onClick() {
                super.onClick()
                CacheFacade.putEntries(
                    route.flowName,
                    mapOf(StringDecoder.decode(byteArrayOf(), 146) to StringDecoder2.decode(byteArrayOf(), 92))
                )
            }

            override fun onShowSuccess() {
                super.onShowSuccess()
                CacheFacade.putEntries(
                    route.flowName,
                    mapOf(StringDecoder.decode(byteArrayOf(), 156) to StringDecoder2.decode(byteArrayOf(), 243))
                )
            }
        })
    }

    override fun navigate(page: FlowPage) {
        page.loaded = true
        page.visible = false
        page.ignoreFlag(true)
    }

}
