/*
 * Shows a reward-ad dialog whose ad type is drawn at random from the weights held in the
 * configuration field. showAwardAd picks a type through randomAdType, maps it to a dialog message,
 * and passes that message to showDialog. showDialog opens an AdDialogFragment that wraps the
 * caller's consumer in FacadeCallback. That wrapper sees each ad event first, reports a positive
 * position on success, and then forwards the event unchanged.
 */
package app.ads.reward.dialog

import com.mc.cpyr.rgp.model.utils.AwardAdType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.launcher.AdDialogFragment
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import app.reward.model.AdConfig
import app.logger.ApiLevel
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import androidx.fragment.app.FragmentManager as FragmentHost
import kotlin.random.Random

object ConsoleFragment {

    /*
    * Weights for picking the reward ad type; null means video only
    * */
    var listeners: AdConfig? = null

    fun showAwardAd(host: FragmentHost, consumer: SingleConsumer<AdEvent<AdSlot2>>) {
        val adType = randomAdType()
        val message = when (adType) {
            AwardAdType.VIDEO -> StringDecoder2.decryptString(
                byteArrayOf(), 210
            )

            AwardAdType.SPLASH -> StringDecoder2.decryptString(
                byteArrayOf(), 180
            )

            AwardAdType.PLAQUE -> StringDecoder.decryptString(
                byteArrayOf(), 177
            )
        }
        showDialog(message, host, consumer)
    }

    fun reportRewardCount(count: Int) {
        
    }

    fun showDialog(message: String, host: FragmentHost, consumer: SingleConsumer<AdEvent<AdSlot2>>) {
        val params = AdDialogFragment.Params(message, true, false, true)
        // The message also serves as the fragment tag when the dialog is shown.
        AdDialogFragment.create(params, FacadeCallback<Any>(consumer)).show(host, message)
    }

    fun randomAdType(): AwardAdType {
        val configuration = listeners ?: return AwardAdType.VIDEO
        val video = configuration.videoSlotId
        val splash = configuration.splashSlotId
        val plaque = configuration.plaqueSlotId
        // Consecutive ranges sized by each weight
        val range1 = 1..video
        val range2 = range1.last + 1..(range1.last + splash)
        val range3 = range2.last + 1..(range2.last + plaque)
        // Logging runs only when ApiLevel.isAtLeast(1) holds, and it does not affect the chosen
        // type.
        if (ApiLevel.isAtLeast(1)) Logger.getTaggedLogger(
            StringDecoder.decryptString(
                byteArrayOf(),
                30
            ) + ConsoleFragment::class.java.simpleName
        ).info(
            StringDecoder.decryptString(byteArrayOf(), 112) +
                    range1 + StringDecoder2.decryptString(byteArrayOf(), 118) + range2 + StringDecoder.decryptString(
                byteArrayOf(),
                253
            ) + range3
        )
        val all = video + splash + plaque
        // When all the weights sum to zero or less, next is 0, which no range contains, so VIDEO
        // is returned.
        val next = if (all > 0) Random.nextInt(1, all + 1) else 0
        if (ApiLevel.isAtLeast(1)) Logger.getTaggedLogger(
            StringDecoder2.decryptString(
                byteArrayOf(),
                252
            ) + ConsoleFragment::class.java.simpleName
        ).info(StringDecoder2.decryptString(byteArrayOf(), 84) + next)
        // A draw outside all three ranges falls back to VIDEO.
        return when {
            range1.contains(next) -> AwardAdType.VIDEO
            range2.contains(next) -> AwardAdType.SPLASH
            range3.contains(next) -> AwardAdType.PLAQUE
            else -> AwardAdType.VIDEO
        }
    }

    private class FacadeCallback<T>(private val consumer: SingleConsumer<AdEvent<AdSlot2>>) : SingleConsumer<AdEvent<AdSlot2>> {
        override fun accept(value: AdEvent<AdSlot2>) {
            // Only successful events with a positive position trigger reportRewardCount, while
            // every event, successful or not, still reaches the caller's consumer.
            if (value.status == AdStatus.SUCCESS) {
                if (value.payload.position > 0) reportRewardCount(value.payload.position)
            }
            consumer.accept(value)
        }
    }
}
