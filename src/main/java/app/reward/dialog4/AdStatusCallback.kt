/*
 * Listens to container-ad status and reports to ActionTrigger only when the ad is dismissed.
 */
package app.reward.dialog4

import app.actions.ActionTrigger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.DISMISSED -> ActionTrigger.onContainerAdDismissed()
            else -> {}
        }
    }
}
