/*
 * Binds ShareInfo items into inflated rows. Each holder's bind either hides the whole row when the
 * item's isActive flag is set, or shows the row and fills its text and images. In the second case
 * it then passes a lazily built ElementTargets to the item's tracker. The close button sets that
 * flag in the adapter's item list and asks for a rebind, so the next bind takes the hidden branch.
 */
package app.fontscale.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fragment.bridge.LayoutResourceIds
import app.image.request.view.target.ImageLoader
import app.share.model.ElementTargets
import app.share.model.ShareInfo
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding.panel.FontScaleTextBinding
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class FontScaleItem(private val label: String) : BaseBindingAdapter<ShareInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutResourceIds.layoutItem, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(view: View) : BindingViewHolder<ShareInfo, FontScaleTextBinding>(view) {
        /**
         * Built on the first getDetails call and then reused for every later bind of this holder.
         * It always refers to this holder's views, whichever item is bound, and keeps subtitleText
         * in a separate list from the other five views.
         */
        private val stateLazy = lazy {
            ElementTargets(
                label, view.rootView,
                arrayListOf(
                    binding.footerText, binding.imageView, binding.titleText, binding.iconView, binding.actionButton
                ),
                arrayListOf(binding.subtitleText)
            )
        }

        init {
            // Tapping close marks the item as collapsed and redraws it
            binding.closeButton.setOnClickListener {
                // Read at click time instead of at bind time, so the index matches the row's
                // current place in the layout.
                val position = layoutPosition
                (this@FontScaleItem.adapter.items[position] as ShareInfo).isActive = true
                this@FontScaleItem.adapter.notifyItemChanged(position)
            }
        }

        fun getDetails(): ElementTargets {
            return stateLazy.value
        }

        override fun bind(item: ShareInfo) {
            // The hidden branch also hides borderView and closeButton, and it returns before the
            // tracker is called.
            if (item.isActive) {
                binding.footerText.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.borderView.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.iconView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.closeButton.visibility = View.GONE
                return
            }
            // Every view is set visible first because a recycled holder may still carry GONE from
            // an earlier active item.
            binding.footerText.visibility = View.VISIBLE
            binding.imageView.visibility = View.VISIBLE
            binding.borderView.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
            binding.iconView.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            binding.closeButton.visibility = View.VISIBLE
            val title = item.title
            if (title.isNullOrEmpty()) {
                binding.footerText.visibility = View.GONE
            } else {
                binding.footerText.visibility = View.VISIBLE
                binding.footerText.text = title
            }
            val subtitle = item.subtitle
            // Takes the first element of subtitle, or an empty string when subtitle is null or
            // empty.
            val imageUrl = if (subtitle.isNullOrEmpty()) "" else subtitle[0]
            ImageLoader.shared.loadSized(binding.imageView, imageUrl)
            val value = item.subtitleValue ?: StringDecoder2.decode(byteArrayOf(), 135)
            binding.titleText.text = value
            val actionText = if (item.isVisible()) StringDecoder2.decode(byteArrayOf(), 48) else StringDecoder.decode(byteArrayOf(), 247)
            binding.actionButton.text = actionText
            ImageLoader.shared.loadSized(binding.iconView, item.imageUrl ?: "")
            // Skipped when tracker is null; otherwise the tracker receives the same ElementTargets
            // instance on every bind of this holder.
            item.tracker?.accept(getDetails())
        }
    }
}
