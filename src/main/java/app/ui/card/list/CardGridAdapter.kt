/*
 * Supplies the action-button ad card. It inflates LayoutResourceIds.layoutRoot, and its holder
 * names that layout's views for BaseCardViewHolder.bind, including every optional one.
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
import app.ui.binding.panel.PlayerHeaderBinding

/** The ad card with an action button (the layout of the feed's ContentViewDelegate). */
class CardGridAdapter(
    private val provider: SingleConsumer<AdEvent<AdSlot2>>
) : BaseCardAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
        return GridViewHolder(inflater.inflate(LayoutResourceIds.layoutRoot, parent, false))
    }

    /**
     * This is an inner class so each holder can reach the adapter's provider; all holders share
     * that one consumer.
     */
    inner class GridViewHolder(itemView: View) : BaseCardViewHolder<PlayerHeaderBinding>(itemView) {
        override fun getTitleView(): TextView = binding.scaleTextView
        /**
         * The description text goes to scaleButton as the binding names it.
         */
        override fun getDateView(): TextView = binding.scaleButton
        override fun getBadgeView(): ImageView = binding.imageView
        override fun getHeaderContainer(): ViewGroup = binding.rootLayout
        override fun getContentView(): View = binding.button
        override fun getContentContainer(): ViewGroup = binding.frameLayout
        override fun getCardContainer(): ViewGroup = binding.relativeLayout
        override fun getProvider(): SingleConsumer<AdEvent<AdSlot2>> = provider
    }
}
