/*
 * Binds an ad to an inflated LottieAdLayoutBinding and starts its Lottie animation looping.
 * createView must run first, because every getter reads the lateinit binding that createView
 * assigns. The getters then hand the base binder the container, text, action, cover and icon views
 * from that layout.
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
import app.ui.binding.item.LottieAdLayoutBinding
import app.util.crypto2.SecondaryStringDecoder
import app.util.crypto2.StringDecoder
import com.airbnb.lottie.LottieDrawable

class LottieAnimationHolder : AdViewBinder() {

    /**
     * Replaced on each createView call, so the getters always return views from the latest
     * inflation.
     */
    lateinit var binding: LottieAdLayoutBinding

    override fun getContainer(): ViewGroup = binding.container

    override fun getTitleView(): TextView = binding.subtitleText
    override fun getSubtitleView(): TextView = binding.titleText
    override fun getActionView(): View = binding.bannerImage
    override fun getCoverImage(): ImageView = binding.coverImage
    override fun getIconView(): ImageView = binding.iconImage

    /**
     * Inflates with attachToRoot false, leaving the caller to add the returned root; info is not
     * read here.
     */
    override fun createView(context: Context, container: ViewGroup, info: AdDisplayInfo): View {
        binding = LottieAdLayoutBinding.inflate(LayoutInflater.from(context), container, false)

        // 初始化 LottieAnimationView
        val lottieView = binding.lottieView

        // The image folder and animation names are produced at run time by two different decoders.
        val assetFolder = StringDecoder.decryptString(byteArrayOf(), 123)
        val animationAsset = SecondaryStringDecoder.decryptString(byteArrayOf(), 0)
        lottieView.setImageAssetsFolder(assetFolder)
        lottieView.setAnimation(animationAsset)
        // INFINITE loops playback until stopped, and playback starts as soon as the view is
        // inflated.
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()

        return binding.root
    }
}
