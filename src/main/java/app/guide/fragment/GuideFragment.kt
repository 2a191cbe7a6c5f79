/*
 * Shows an ad guide screen. It reads the ad parameters from a view model shared across the
 * activity, plays their looping animation with a caption, and overlays a guide animation on the
 * button once that button is laid out. Tapping the button opens the ad's deep link if one is set,
 * then reports success through the callback given to create. Missing parameters report failure
 * instead. The overlay is removed when the view is destroyed.
 */
package app.guide.fragment

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feature.ad.databinding.VirunFragmentDeeplinkBinding
import app.binding.ad.switchmap.AdDeepLinkViewModel
import app.lifecycle.scope.BaseBindingFragment
import app.constants.LinkHandler
import app.overlay.AnimationOverlay
import io.reactivex.rxjava3.functions.Consumer

class GuideFragment : BaseBindingFragment<VirunFragmentDeeplinkBinding>() {

    private var anchorView: View? = null

    /**
     * Scoped to the activity, so this fragment reads the same ad parameters as other fragments of
     * that activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[AdDeepLinkViewModel::class.java] }

    private val guideAssets by lazy { AnimationOverlay("n/l/scenes_btn_guide/images", "n/l/scenes_btn_guide/data.json", true) }

    /**
     * Set only through create and cleared after its first call, so the result is reported at most
     * once.
     */
    private var resultCallback: (Fragment.(ok: Boolean) -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // anchorView stays null if the button was never laid out while the fragment was visible.
        guideAssets.removeFromParent(anchorView)
    }

    override fun initViews() = super.initViews().also {
        bindContent()
        setupDownloadButton()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VirunFragmentDeeplinkBinding {
        return VirunFragmentDeeplinkBinding.inflate(inflater, container, false)
    }

    private fun bindContent() {
        // With no ad parameters, the animation and caption stay unset and the caller receives
        // false.
        val adParam = viewModel.getAdParam() ?: return notifyResult(false)
        binding.dpIv.apply {
            setImageAssetsFolder(adParam.preAnim.imagePath)
            setAnimation(adParam.preAnim.dataPath)
            loop(true)
            playAnimation()
        }
        binding.dpTv.apply {
            text = adParam.preAnim.desc
        }

    }
    private fun notifyResult(ok: Boolean) {
        resultCallback?.invoke(this, ok)
        resultCallback = null
    }

    private fun onButtonClicked() {

        // Missing parameters end the click silently, without calling the result callback.
        val adReq =  viewModel.getAdParam() ?: return
        if (adReq.deepLink.isNotEmpty()) {
            LinkHandler(IgnoringUriConsumer()).open(adReq.deepLink)
        }
        // Reports true even when the deep link is empty and nothing was opened.
        notifyResult(true)
    }

    private fun setupDownloadButton() {
        binding.dpBtn.setOnClickListener {

            onButtonClicked()
        }
        binding.dpBtn.doOnLayout {
            if (isVisible)
                // The returned view is kept so onDestroyView can remove the overlay.
                anchorView = guideAssets.showAt(binding.dpRootLayout, it, y = 130f)
        }

    }


    /**
     * Any Uri handed back by LinkHandler is discarded.
     */
    private class IgnoringUriConsumer : Consumer<Uri> {
        override fun accept(uri: Uri) {
            // noop
        }
    }

    companion object {


        fun create(onResult: Fragment.(ok: Boolean) -> Unit): GuideFragment {
            return GuideFragment().apply { resultCallback = onResult }
        }
    }
}
