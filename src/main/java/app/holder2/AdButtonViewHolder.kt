/*
 * Supplies an ad view binder whose views come from an inflated Lottie item layout, exposing its
 * container, text, action, icon and badge views to the base class. createView inflates the layout,
 * stores the binding and starts a looping animation from bundled asset files; the getters all read
 * that binding, so they are only usable after createView has run.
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
import app.databinding.layout2.LottieItemBinding

class AdButtonViewHolder : AdViewBinder() {
    /**
     * Assigned only in createView; calling any getter before that throws because the lateinit
     * property is uninitialized.
     */
    private lateinit var binding: LottieItemBinding
    override fun getContainer(): ViewGroup = binding.containerFrame

    /**
     * The title slot is bound to counterText and the subtitle slot to titleText.
     */
    override fun getTitleView(): TextView = binding.counterText

    override fun getSubtitleView(): TextView = binding.titleText

    override fun getActionView(): View = binding.closeButton

    override fun createView(context: Context, parent: ViewGroup, data: AdDisplayInfo): View {
        // The parent is passed for layout params only; attachToParent is false, so the caller adds
        // the returned root.
        binding = LottieItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.lottieView.apply {
            setImageAssetsFolder("lottieFiles/adbtn/images")
            setAnimation("lottieFiles/adbtn/data.json")
            // A repeat count of -1 makes the animation loop indefinitely once started.
            repeatCount = -1
            playAnimation()
        }

        return binding.root
    }

    override fun getIconView(): ImageView = binding.iconImage
    override fun getBadgeView(): ImageView = binding.arrowImage
}
