/*
 * Supplies a card adapter whose holders inflate one layout. They map the base card holder's title,
 * date, badge, header, content, content container and card container slots onto views of a
 * FontScaleBinding. They also return the consumer given to the adapter.
 */
package app.ui.card.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import app.fragment.bridge.LayoutResourceIds
import app.ui.binding.panel.FontScaleBinding

/**
 * One provider instance is shared by every view holder this adapter creates.
 */
class DetailAdapter(
    private val provider: SingleConsumer<AdEvent<AdSlot2>>
) : BaseCardAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutResourceIds.layout_card, parent, false)
        return DetailViewHolder(itemView)
    }

    /**
     * Holds no logic beyond these overrides, so changing a binding field here changes which view
     * fills that slot.
     */
    inner class DetailViewHolder(itemView: View) : BaseCardViewHolder<FontScaleBinding>(itemView) {
        override fun getTitleView(): TextView = binding.fontScaleText
        /**
         * The date slot is served by the fontScaleButton view.
         */
        override fun getDateView(): TextView = binding.fontScaleButton
        override fun getBadgeView(): ImageView = binding.iconImage
        override fun getHeaderContainer(): ViewGroup = binding.rootLayout
        override fun getContentView(): View = binding.closeButton
        override fun getContentContainer(): ViewGroup = binding.container
        override fun getCardContainer(): ViewGroup = binding.headerLayout
        override fun getProvider(): SingleConsumer<AdEvent<AdSlot2>> = provider
    }
}
