/*
 * Fills a feed ad card from an AdController: text and badge come from adConfig, the ad's anchor
 * view moves into the card, and click handlers are wired before the controller is bound. Each
 * holder's open getters name the views of one layout. A getter left at null skips its step, so a
 * layout binds only the views it has.
 */
package app.ui.card.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ad.banner.model.AdController
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import app.multitype.ItemBinder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * A feed card that shows one loaded ad: its text, badge and creative in the views that each card
 * layout's holder names; the close button closes the ad, a tap on the card is the ad's click.
 */
abstract class BaseCardAdapter : ItemBinder<AdController, RecyclerView.ViewHolder>() {

    /**
     * The holder is cast without a check, so onCreateViewHolder must return a BaseCardViewHolder
     * subclass.
     */
    override fun convert(holder: RecyclerView.ViewHolder, item: AdController) {
        (holder as BaseCardViewHolder<*>).bind(item)
    }

    abstract class BaseCardViewHolder<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! turns a null result from DataBindingUtil.bind into an exception as the holder is
         * built.
         */
        val binding: B = DataBindingUtil.bind(itemView)!!

        open fun getTitleView(): TextView? = null
        open fun getDateView(): TextView? = null
        open fun getBadgeView(): ImageView? = null
        open fun getHeaderContainer(): ViewGroup? = null
        open fun getContentView(): View? = null
        open fun getContentContainer(): ViewGroup? = null
        open fun getCardContainer(): ViewGroup? = null
        abstract fun getProvider(): SingleConsumer<AdEvent<AdSlot2>>

        fun bind(ad: AdController) {
            val info = ad.adConfig
            getTitleView()?.text = info.label
            getDateView()?.text = info.description
            getBadgeView()?.let { badge ->
                val bitmap = info.thumbnail
                // A null or recycled bitmap leaves the badge's image as it was.
                if (bitmap != null && !bitmap.isRecycled) badge.setImageBitmap(bitmap)
            }
            getContentContainer()?.apply {
                removeAllViews()
                (info.anchorView.parent as? ViewGroup)?.removeView(info.anchorView)
                addView(info.anchorView)
            }
            getHeaderContainer()?.setOnClickListener { info.clickListener?.onClick(it) }
            getContentView()?.setOnClickListener { ad.dispatchStatus(AdStatus.CLOSE, "") }
            // Binds the controller to the card container, or to itemView when the layout names
            // none.
            ad.bind(getCardContainer() ?: itemView, getProvider())
        }
    }
}
