/*
 * Shows share information as three text lines and reports those views to the item's tracker. The
 * holder fills footer, link and caption texts from the item, then passes the tracker an
 * ElementTargets that is built once per holder from the delegate's title, the root view and the
 * three text views.
 */
package app.fontscale.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.share.model.ElementTargets
import app.share.model.ShareInfo
import app.ui.base.binding.BaseBindingAdapter
import app.fragment.bridge.LayoutResourceIds
import app.ui.binding.panel.FourTextLayoutBinding

class TitleDelegate(private val title: String) :
    BaseBindingAdapter<ShareInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val root =
            inflater.inflate(LayoutResourceIds.layoutText, group, false)
        return TitleViewHolder(root)
    }

    inner class TitleViewHolder(
        root: View
    ) : BaseBindingAdapter.BindingViewHolder<ShareInfo, FourTextLayoutBinding>(root) {

        override fun bind(item: ShareInfo) {
            binding.footerText.text = item.title
            binding.linkText.text = item.sourceId
            binding.captionText.text = item.shareText
            // With no tracker the item is shown but nothing is reported.
            item.tracker?.accept(targets())
        }

        // Built on first use and handed to the tracker on every bind
        private val initialized: ElementTargets by lazy {
            ElementTargets(
                title,
                itemView.rootView,
                arrayListOf(binding.footerText, binding.linkText, binding.captionText),
                mutableListOf()
            )
        }

        /**
         * Every call returns the same cached instance for this holder.
         */
        fun targets(): ElementTargets {
            return initialized
        }

    }
}
