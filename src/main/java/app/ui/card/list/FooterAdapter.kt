/*
 * Supplies a card adapter whose holders inflate a single layout. They map the header, content
 * container and card container slots onto views of a RunningBorderBinding, and return the consumer
 * given to the adapter.
 */
package app.ui.card.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import app.fragment.bridge.LayoutResourceIds
import app.ui.binding.panel.RunningBorderBinding

class FooterAdapter(
    private val provider: SingleConsumer<AdEvent<AdSlot2>>
) : BaseCardAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutResourceIds.layout_shadow, parent, false)
        return FooterViewHolder(itemView)
    }

    /**
     * Overrides only three container slots and the provider; the other slot accessors come from
     * BaseCardViewHolder itself.
     */
    inner class FooterViewHolder(itemView: View) : BaseCardViewHolder<RunningBorderBinding>(itemView) {
        override fun getHeaderContainer(): ViewGroup = binding.constraintLayout
        override fun getContentContainer(): ViewGroup = binding.frameLayout
        override fun getCardContainer(): ViewGroup = binding.relativeLayout
        override fun getProvider(): SingleConsumer<AdEvent<AdSlot2>> = provider
    }
}
