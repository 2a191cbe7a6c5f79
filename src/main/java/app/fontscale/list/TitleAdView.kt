/*
 * Shows ShareInfo items in a RecyclerView as rows with two texts and a strip of three images.
 * onCreateViewHolder inflates the row into a GridViewHolder. Its bind fills the texts and shows or
 * hides the image strip by the subtitle url list. It loads the first three urls left to right,
 * then passes the row's views, tagged with the adapter's title, to the item's tracker.
 */
package app.fontscale.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.image.request.view.target.ImageLoader
import app.share.model.ElementTargets
import app.share.model.ShareInfo
import app.ui.base.binding.BaseBindingAdapter
import app.core.feature.share.R
import app.core.feature.share.databinding.MultiImageBinding

class TitleAdView(private val title: String) : BaseBindingAdapter<ShareInfo>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View = layoutInflater.inflate(R.layout.layout_item, parent, false)
        return GridViewHolder(view)
    }


    inner class GridViewHolder constructor(view: View) :
        BindingViewHolder<ShareInfo, MultiImageBinding>(view) {

        // Views of this row handed to the item's tracker
        private val shareTargets by lazy {
            // This is built lazily on the first bind and then reused for every item this holder
            // shows.
            ElementTargets(
                title, view.rootView,
                arrayListOf(binding.titleText, binding.subtitleText, binding.imageRow),
                arrayListOf()
            )
        }

        override fun bind(data: ShareInfo) {
            binding.titleText.text = data.title
            binding.subtitleText.text = data.shareText

            val urls = data.subtitle
            // Rows are recycled, so each bind sets the image row's visibility explicitly in both
            // branches. Setting it in only one branch would keep a previous item's state.
            if (urls.isNullOrEmpty()) {
                binding.imageRow.visibility = View.GONE
            } else {
                binding.imageRow.isVisible = true

                ImageLoader.shared.loadSized(binding.imageLeft, urls[0])
                ImageLoader.shared.loadSized(binding.imageCenter, urls[1])
                ImageLoader.shared.loadSized(binding.imageRight, urls[2])
            }

            data.tracker?.accept(shareTargets)
        }
    }
}
