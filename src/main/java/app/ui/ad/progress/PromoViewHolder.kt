package app.ui.ad.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.databinding.layout.AdOverlayBinding

/**
 * [AdViewBinder] implementation backed by [AdOverlayBinding].
 *
 * Maps views from [AdOverlayBinding] to the ad binder's abstract
 * accessor methods for title, subtitle, description, icon, image,
 * container, and button.
 */
class PromoViewHolder : AdViewBinder() {

    lateinit var binding: AdOverlayBinding

    /** @return the ad title text view */
    override fun getTitleView(): TextView = binding.title
    /** @return the subtitle label text view */
    override fun getSubtitleView(): TextView? = binding.label
    /** @return the description text view */
    override fun getDescriptionView(): TextView? = binding.description
    /** @return the icon image view */
    override fun getIconView(): ImageView? = binding.icon
    /** @return the image view */
    override fun getLogoView(): ImageView? = binding.image
    /** @return the container view group */
    override fun getContainer(): ViewGroup? = binding.container
    /** @return the button view */
    override fun getShareButton(): View? = binding.closeButton

    /**
     * Inflates [AdOverlayBinding].
     *
     * @param context the context
     * @param parent the parent view group
     * @param info ad display info
     * @return the inflated root view
     */
    override fun createView(context: Context, parent: ViewGroup, info: AdDisplayInfo): View {
        binding = AdOverlayBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
