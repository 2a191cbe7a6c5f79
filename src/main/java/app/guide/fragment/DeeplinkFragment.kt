/*
 * Shows the ad held in an activity-scoped view model: a looping Lottie pre-animation, its
 * description text, and a guide animation overlaid on the button. Tapping the button opens the
 * ad's deeplink when it is non-empty and then reports to the callback passed to create. If no ad
 * is available, false is reported and nothing is bound.
 */
package app.guide.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feature.ad.databinding.VirunFragmentDeeplinkBinding
import app.binding.ad.switchmap.AdDeepLinkViewModel
import app.lifecycle.scope.BaseBindingFragment
import app.overlay.AnimationOverlay
import app.constants.LinkHandler

class DeeplinkFragment : BaseBindingFragment<VirunFragmentDeeplinkBinding>() {

    /**
     * Called with this fragment and whether the button path ran; it is cleared after its first
     * call, so later dismissals do nothing.
     */
    private var dismissCallback: ((Fragment, Boolean) -> Unit)? = null

    private val guideAssets by lazy {
        AnimationOverlay(
            "n/l/scenes_btn_guide/images",
            "n/l/scenes_btn_guide/data.json",
            true
        )
    }
    private val viewModel by lazy {
        // Scoped to the activity, so the ad is read from the same instance that other screens of
        // that activity use.
        ViewModelProvider(requireActivity())[AdDeepLinkViewModel::class.java]
    }

    /**
     * Holds the view returned by showGuide so onDestroyView can remove it; stays null if layout
     * never happened while visible.
     */
    private var anchorView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        guideAssets.removeFromParent(anchorView)
    }

    override fun initViews() {
        super.initViews()
        // If bindContent finds no ad it reports dismissal, but setupDpButton still runs
        // afterwards.
        bindContent()
        setupDpButton()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VirunFragmentDeeplinkBinding {
        val b = VirunFragmentDeeplinkBinding.inflate(inflater, container, false)
        return b
    }

    /** Wire the DP button click and hook the guide overlay to its position. */
    private fun setupDpButton() {
        binding.dpBtn.setOnClickListener { openDeeplinkAndDismiss() }
        // The overlay is placed once the button has been laid out.
        binding.dpBtn.doOnLayout { view ->
            if (isVisible) {
                // When the fragment is not visible at layout time, no overlay is added and
                // anchorView stays null.
                anchorView = guideAssets.showGuide(binding.dpRootLayout, view, size = 130f)
            }
        }
    }

    /** Read the loaded ad and bind Lottie + text. */
    private fun bindContent() {
        val ad = viewModel.getAdParam() ?: run {
            notifyDismiss(false)
            return
        }
        binding.dpIv.setImageAssetsFolder(ad.preAnim.imagePath)
        binding.dpIv.setAnimation(ad.preAnim.dataPath)
        binding.dpIv.loop(true)
        binding.dpIv.playAnimation()
        binding.dpTv.setText(ad.preAnim.desc)
    }

    private fun notifyDismiss(opened: Boolean) {
        dismissCallback?.invoke(this, opened)
        dismissCallback = null
    }

    /** Open the ad's deeplink if it has one, then dismiss. */
    private fun openDeeplinkAndDismiss() {
        val ad = viewModel.getAdParam() ?: return notifyDismiss(false)
        if (ad.deepLink.isNotEmpty()) {
            LinkHandler({ }).open(ad.deepLink)
        }
        // True is reported even when the deeplink was empty and nothing was opened.
        notifyDismiss(true)
    }

    companion object factory {
        fun create(dismissCallback: (Fragment, Boolean) -> Unit): DeeplinkFragment {
            val fragment = DeeplinkFragment()
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }
}
