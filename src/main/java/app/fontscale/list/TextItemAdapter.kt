/*
 * Binds ShareInfo items into one inflated layout. The title and share text go into two text views,
 * and the first subtitle entry is loaded into the image view. Each view holder builds one
 * ElementTargets from the adapter's text, its root view and those three views, and passes it to
 * the item's tracker on every bind.
 */
package app.fontscale.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.image.request.view.target.ImageLoader
import app.share.model.ElementTargets
import app.share.model.ShareInfo
import app.fragment.bridge.LayoutResourceIds
import app.ui.binding.panel.ImageTextLayoutBinding

/**
 * Every holder reads the same text, given once when the adapter is constructed.
 */
class TextItemAdapter(private val text: String) : BaseBindingAdapter<ShareInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutResourceIds.layoutClose, parent, false)
        return TextViewHolder(itemView)
    }

    inner class TextViewHolder(itemView: View) : BindingViewHolder<ShareInfo, ImageTextLayoutBinding>(itemView) {
        /**
         * Built on first access, which is the first bind, so the binding views exist by then;
         * later rebinds of this holder reuse the same instance.
         */
        val item by lazy {
            ElementTargets(
                text, itemView.rootView,
                arrayListOf(
                    binding.textView2,
                    binding.textView1,
                    binding.imageView
                ),
                ArrayList()
            )
        }

        override fun bind(bean: ShareInfo) {
            binding.textView2.text = bean.title
            binding.textView1.text = bean.shareText
            val subtitle = bean.subtitle
            // A null or empty subtitle list gives an empty url; otherwise only the first entry
            // counts, e.g. [a, b] loads a.
            val url = if (subtitle?.isNotEmpty() == true) subtitle[0] else ""
            ImageLoader.getInstance().loadSized(binding.imageView, url)
            // Skipped when the item has no tracker.
            bean.tracker?.accept(item)
        }
    }
}
