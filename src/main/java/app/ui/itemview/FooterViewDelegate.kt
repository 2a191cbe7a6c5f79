/*
 * Inflates a HeaderLayoutBinding layout and exposes its image, container, text and button views to
 * the AdViewBinder base; the getters return null until createView stores the binding.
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
import app.ui.binding.panel.HeaderLayoutBinding

/**
 * 使用 HeaderLayoutBinding 布局的视图委托。
 */
class FooterViewDelegate : AdViewBinder() {

    @JvmField
    var binding: HeaderLayoutBinding? = null

    override fun createView(context: Context, parent: ViewGroup, data: AdDisplayInfo): View {
        val b = HeaderLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = b
        return b.root
    }

    /**
     * There is no getTitleView override here, so the inherited one applies to this layout.
     */
    override fun getLogoView(): ImageView? = binding?.imageView
    override fun getContainer(): ViewGroup? = binding?.frameLayout
    override fun getTitleLabel(): TextView? = binding?.textView

    override fun getCloseButton(): View? {
        val btn = binding?.button
        return btn
    }
}
