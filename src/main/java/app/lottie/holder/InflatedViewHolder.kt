/*
 * Binds an ad into an inflated frame layout. createView inflates the binding without attaching it
 * to the parent. The container, root and logo getters read that binding, so they must only run
 * after createView.
 */
package app.lottie.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.ui.binding.item.AdFrameLayoutBinding

internal class InflatedViewHolder : AdViewBinder() {
	lateinit var binding: AdFrameLayoutBinding

	override fun getContainer(): ViewGroup = binding.frameFooter

	override fun getRootView(): View = binding.imageClose

	override fun createView(context: Context, parent: ViewGroup, ad: AdDisplayInfo): View {
		binding = AdFrameLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
		return binding.root
	}

	override fun getLogoView(): ImageView = binding.imageFooterIcon
}
