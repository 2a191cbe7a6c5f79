package app.ui.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.ui.binding.panel.PlayerHeaderBinding

/**
 * 使用 PlayerHeaderBinding 布局的视图委托。
 */
class ContentViewDelegate : AdViewBinder() {

    @JvmField
    var binding: PlayerHeaderBinding? = null

    override fun createView(context: Context, parent: ViewGroup, data: AdDisplayInfo): View {
        val b = PlayerHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = b
        return b.root
    }

    override fun getLogoView(): ImageView? = binding?.iconImage
    override fun getTitleView(): TextView? = binding?.actionButton
    override fun getContainer(): ViewGroup? = binding?.contentFrame
    override fun getTitleLabel(): TextView? = binding?.titleText

    override fun getCloseButton(): View? {
        val btn = binding?.closeButton
        return btn
    }
}
