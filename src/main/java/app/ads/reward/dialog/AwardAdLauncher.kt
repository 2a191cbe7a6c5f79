/*
 * Each call builds a new AdDialogFragment for the slot, with the callback that receives its ad
 * events, and shows it under the slot name as fragment tag.
 */
package app.ads.reward.dialog

import ad.launcher.AdDialogFragment
import androidx.fragment.app.FragmentManager
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer

/** Shows the red-packet reward video (slot lqhb_video of the ad config) in the ad dialog. */
object AwardAdLauncher {
    const val SLOT = "lqhb_video"

    fun showAwardAd(fm: FragmentManager, callback: SingleConsumer<AdEvent<AdSlot2>>) {
        AdDialogFragment.create(AdDialogFragment.Params(SLOT, true, false, true), callback).show(fm, SLOT)
    }
}
