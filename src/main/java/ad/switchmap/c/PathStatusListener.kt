/*
 * Turns ad statuses into broadcast events that carry the flow path's parameters. Every status is
 * logged. Show success, click and close each send their own event. Null and any other status are
 * only logged.
 */
package ad.switchmap.c

import app.clock.util.EventDispatcher
import app.media.model.SingleConsumer
import app.proxy.callback.launcher.Logger
import app.text.strings.StringDecoder
import app.util.crypto.PrimaryCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class PathStatusListener(
    private val path: FlowPath,
) : SingleConsumer<AdStatus> {
    override fun accept(status: AdStatus?) {
        Logger.instance().log(PrimaryCipher.decrypt(byteArrayOf(), 174) + status)
        when (status) {
            AdStatus.SHOW_SUCCESS -> EventDispatcher.broadcast(StringDecoder.adShowEvent(), path.param)
            AdStatus.CLICK -> EventDispatcher.broadcast(StringDecoder.adClickEvent(), path.param)
            AdStatus.CLOSE -> EventDispatcher.broadcast(StringDecoder.adCloseEvent(), path.param)
            else -> {}
        }
    }
}
