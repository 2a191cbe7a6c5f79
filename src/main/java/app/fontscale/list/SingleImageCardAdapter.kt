/*
 * Shows ShareInfo items as single-icon rows in a RecyclerView. onCreateViewHolder inflates the row
 * and wraps it in SampleViewHolder. Its bind sets both texts, loads the first url of subtitle into
 * the icon, and hands the row's views, tagged with the adapter's title, to the item's tracker.
 */
package app.fontscale.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.request.view.target.ImageLoader
import app.share.model.ElementTargets
import app.share.model.ShareInfo
import app.ui.base.binding.BaseBindingAdapter
import app.core.feature.share.R
import app.core.feature.share.databinding.SingleImageBinding

class SingleImageCardAdapter(private val title: String) :
    BaseBindingAdapter<ShareInfo>() {


    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        val view: View =
            layoutInflater.inflate(R.layout.layout_row_single_image, parent, false)
        return SampleViewHolder(view)
    }


    inner class SampleViewHolder constructor(view: View) :
        BindingViewHolder<ShareInfo, SingleImageBinding>(view) {

        // Views of this row handed to the item's tracker
        private val targets by lazy {
            // This is lazy, so it is first built during bind, after binding exists, and the same
            // object is reused for every later item this holder shows.
            ElementTargets(
                title,
                view.rootView,
                arrayListOf(binding.subtitleText, binding.iconLeft, binding.titleText),
                arrayListOf()
            )
        }

        override fun bind(item: ShareInfo) {
            binding.subtitleText.text = item.title
            binding.titleText.text = item.shareText

            // The first entry, if any, is the icon's image url
            val urls = item.subtitle
            // A null or empty list falls back to an empty url, so loadSized still runs on every
            // bind.
            val url = if (urls.isNullOrEmpty()) "" else urls[0]
            ImageLoader.shared.loadSized(binding.iconLeft, url)
            // When the item has no tracker, nothing is reported.
            item.tracker?.accept(targets)
        }
    }

}
