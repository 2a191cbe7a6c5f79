/*
 * Reports ad status changes through the event dispatcher, sending a different decoded table text
 * for show success, click and close. A null status returns early, and any other status is ignored.
 */
package ad.fragment.splash

import app.clock.util.EventDispatcher
import app.media.model.SingleConsumer
import app.text.table.StringTable
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusListener : SingleConsumer<AdStatus> {

    override fun accept(adStatus: AdStatus?) {
        when (adStatus ?: return) {
            AdStatus.SHOW_SUCCESS -> {
                EventDispatcher.reportError(StringTable.decodeText147())
            }

            AdStatus.CLICK -> EventDispatcher.reportError(StringTable.decodeText253())
            AdStatus.CLOSE -> EventDispatcher.reportError(StringTable.decodeText189())
            else -> {}
        }
    }
}
