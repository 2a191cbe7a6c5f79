/*
 * Supplies the title-line ad card. It inflates LayoutResourceIds.layoutBack, and its holder names
 * the views of HeaderLayoutBinding for BaseCardViewHolder.bind.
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
import app.fragment.bridge.LayoutResourceIds
import app.media.model.SingleConsumer
import app.ui.binding.panel.HeaderLayoutBinding

/** The ad card with a title line (the layout of the feed's FooterViewDelegate). */
class CardListAdapter(
    private val provider: SingleConsumer<AdEvent<AdSlot2>>
) : BaseCardAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
        return ListViewHolder(inflater.inflate(LayoutResourceIds.layoutBack, parent, false))
    }

    /**
     * getDateView is left at its null default, so bind sets no description on this card. The
     * provider is the adapter's and is shared by every holder.
     */
    inner class ListViewHolder(itemView: View) : BaseCardViewHolder<HeaderLayoutBinding>(itemView) {
        override fun getTitleView(): TextView = binding.textView
        override fun getBadgeView(): ImageView = binding.imageView
        override fun getHeaderContainer(): ViewGroup = binding.rootLayout
        override fun getContentView(): View = binding.button
        override fun getContentContainer(): ViewGroup = binding.frameLayout
        override fun getCardContainer(): ViewGroup = binding.relativeLayout
        override fun getProvider(): SingleConsumer<AdEvent<AdSlot2>> = provider
    }
}
