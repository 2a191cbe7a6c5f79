/*
 * Supplies the ad renderer's views from an inflated ItemBinding. createView inflates the layout
 * and keeps the binding, and each getter then returns one of its views.
 */
package app.resource.ids4.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.databinding.cashprogress.ItemBinding

class TabItemView : AdViewBinder() {
    /**
     * Only createView sets this, so any getter called before createView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemBinding

    override fun createView(c: Context, p: ViewGroup, m: AdDisplayInfo): View {
        // The parent only supplies layout params here; the caller attaches the returned root.
        binding = ItemBinding.inflate(LayoutInflater.from(c), p, false)
        return binding.root
    }

    override fun getContainer(): ViewGroup = binding.container
    override fun getTitleView(): TextView = binding.titleView
    override fun getSubtitleView(): TextView? = binding.subtitleView
    override fun getImageView(): ImageView = binding.imageView
    override fun getActionView(): View? = binding.actionView
}
