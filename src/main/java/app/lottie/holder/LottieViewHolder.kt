/*
 * Binds an ad to a text panel layout and overrides no cover or subtitle getter. createView only
 * inflates AdTextLayoutBinding, unattached, and returns its root. Each getter reads the lateinit
 * binding, so it must follow createView.
 */
package app.lottie.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.ui.binding.item.AdTextLayoutBinding

class LottieViewHolder : AdViewBinder() {

    /**
     * Reassigned by each createView call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdTextLayoutBinding

    override fun getHeaderView(): TextView = binding.textPanelTitle

    override fun getContainer(): ViewGroup = binding.framePanelContainer

    override fun getTitleView(): TextView = binding.textPanelBody
    /**
     * The panel's close button serves as the action view.
     */
    override fun getActionView(): View = binding.buttonPanelClose
    override fun getIconView(): ImageView = binding.imagePanelIcon

    override fun createView(context: Context, container: ViewGroup, info: AdDisplayInfo): View {
        binding = AdTextLayoutBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

}
