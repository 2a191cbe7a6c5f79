/*
 * Inflates a FontScaleBinding layout and exposes its icon, button, container, text and close views
 * to the AdViewBinder base; the getters read the binding stored by createView and return null
 * until it has run.
 */
package app.ui.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.ui.binding.panel.FontScaleBinding

/**
 * 使用 FontScaleBinding 布局的视图委托。
 */
class EmptyViewDelegate : AdViewBinder() {

    @JvmField
    var binding: FontScaleBinding? = null

    override fun createView(context: Context, parent: ViewGroup, data: AdDisplayInfo): View {
        val b = FontScaleBinding.inflate(LayoutInflater.from(context), parent, false)
        // Each call replaces the stored binding, so the getters always point at the most recently
        // inflated view.
        binding = b
        return b.root
    }

    override fun getLogoView(): ImageView? = binding?.iconImage
    override fun getTitleView(): TextView? = binding?.fontScaleButton
    override fun getContainer(): ViewGroup? = binding?.container
    override fun getTitleLabel(): TextView? = binding?.fontScaleText

    override fun getCloseButton(): View? {
        val btn = binding?.closeButton
        return btn
    }
}
