/*
 * Gives each AdSlot2 it receives a new LottieViewHolder as its owner.
 */
package app.binding.ad.switchmap

import app.ad.slot.model.AdSlot2
import app.lottie.holder.LottieViewHolder
import app.media.model.SingleConsumer

internal object AdEventConsumer : SingleConsumer<AdSlot2> {
    override fun accept(t: AdSlot2) {
        t.owner = LottieViewHolder()
    }
}
