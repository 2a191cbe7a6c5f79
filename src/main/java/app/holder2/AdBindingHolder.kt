/*
 * Binds an ad to the item detail layout through the AdViewBinder hooks. createView inflates
 * ItemDetailBinding and keeps it. Each getter then hands back one view from that binding, so every
 * getter returns null until createView has run.
 */
package app.holder2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.databinding.layout2.ItemDetailBinding

class AdBindingHolder : AdViewBinder() {
    /**
     * Replaced on every createView call, so the getters always reflect the most recently inflated
     * layout.
     */
    var binding: ItemDetailBinding? = null
    override fun getTitleView(): TextView? {
        return binding?.titleText
    }
    override fun getIconView(): ImageView? {
        return binding?.iconImage
    }

    override fun getLogoView(): ImageView? {
        return binding?.arrowImage
    }
    override fun getContainer(): ViewGroup? {
        return binding?.containerFrame
    }
    override fun getCounterView(): TextView? {
        return binding?.counterText
    }
    override fun getSubtitleView(): TextView? {
        return binding?.subtitleText
    }
    override fun getRootView(): View? {
        return binding?.closeButton
    }
    override fun createView(context: Context,parent:ViewGroup,data: AdDisplayInfo): View {
        // Passing false leaves attaching to the caller; parent only supplies layout params for the
        // root.
        val inflated = ItemDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }
}
