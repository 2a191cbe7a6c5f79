/*
 * Inflates a PlayerHeaderBinding layout and exposes its child views to the AdViewBinder base
 * through getter overrides; createView must run first, since every getter reads the binding it
 * stores and returns null before then.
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
import app.ui.binding.panel.PlayerHeaderBinding

/**
 * 使用 PlayerHeaderBinding 布局的视图委托。
 */
class ContentViewDelegate : AdViewBinder() {

    @JvmField
    var binding: PlayerHeaderBinding? = null

    override fun createView(context: Context, parent: ViewGroup, data: AdDisplayInfo): View {
        // With attachToRoot false, the parent only supplies layout params, and the caller adds the
        // returned root to it.
        val b = PlayerHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = b
        return b.root
    }

    override fun getLogoView(): ImageView? = binding?.imageView
    override fun getTitleView(): TextView? = binding?.scaleButton
    override fun getContainer(): ViewGroup? = binding?.frameLayout
    override fun getTitleLabel(): TextView? = binding?.scaleTextView

    override fun getCloseButton(): View? {
        val btn = binding?.button
        return btn
    }
}
