/*
 * A status listener that does nothing: each status, including null, is dropped.
 */
package ad.switchmap.c

import app.media.model.SingleConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object EmptyStatusListener : SingleConsumer<AdStatus> {
    override fun accept(status: AdStatus?) = Unit
}
