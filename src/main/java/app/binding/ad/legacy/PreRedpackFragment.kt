/*
 * Shows a pre-reveal screen for a red pack, filled from the activity-scoped StepRedPackViewModel
 * by initViews. If no red pack is loaded it reports false at once; otherwise it plays the pack's
 * looping animation and shows its description. Tapping the title text reports true through the
 * callback given to newInstance. dismissWithResult clears that callback after one call, so it
 * fires at most once. A looping guide overlay is placed over the title once it is laid out, and
 * onDestroyView removes it.
 */
package app.binding.ad.legacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ad.LottieSubtitleBinding as VirunFragmentPreRedpackBinding
import app.binding.ad.switchmap.StepRedPackViewModel
import app.lifecycle.scope.BaseBindingFragment
import app.overlay.AnimationOverlay

class PreRedpackFragment : BaseBindingFragment<VirunFragmentPreRedpackBinding>() {

    /**
     * Taken from the activity's ViewModelProvider, so the red pack data is shared with anything
     * else in the same activity.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(StepRedPackViewModel::class.java) }
    private val params1 by lazy {
        AnimationOverlay(
            "n/l/scenes_btn_guide/images",
            "n/l/scenes_btn_guide/data.json",
            loop = true
        )
    }
    /**
     * Keeps the view returned by showAt so onDestroyView can remove it; it stays null when the
     * fragment was hidden at layout time.
     */
    private var preView: View? = null

    private var onResult: ((Fragment, Boolean) -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VirunFragmentPreRedpackBinding.inflate(inflater, container, false)

    fun dismissWithResult(result: Boolean) {
        onResult?.invoke(this, result)
        // Clearing the callback makes later calls no-ops, e.g. a title tap after the empty-data
        // path has already reported false.
        onResult = null
    }


    fun bindPreButton() = binding.run {

        //关闭按钮
        titleText.setOnClickListener {
            dismissWithResult(true)
        }

        //引导箭头展示
        titleText.doOnLayout {
            // The guide arrow is only attached while the fragment is visible.
            if (isVisible) {
                params1.showAt(binding.rootLayout, it, size = 130f).also { view ->
                    preView = view
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the guide overlay, if any, before the view is dropped.
        params1.removeFromParent(preView)
    }

    /**
     * 绑定预加载数据
     */
    fun bindPreContent(): Unit = binding.run {
        //数据为空则不显示
        if (viewModel.redPack == null) {
            dismissWithResult(false)
            return
        }

        animationView.run {
            // The !! relies on the null check above, since redPack is read again on each access.
            imageAssetsFolder = viewModel.redPack!!.preAnim.imagePath
            setAnimation(viewModel.redPack!!.preAnim.dataPath)
            loop(true)
            playAnimation()
        }

        subtitleText.text = viewModel.redPack!!.preAnim.desc
    }

    override fun initViews() {
        super.initViews()
        // Runs before bindPreButton, so empty data is reported as false first; bindPreButton still
        // runs afterwards, but its tap then finds no callback.
        bindPreContent()
        bindPreButton()
    }

    companion object {

        fun newInstance(result: (Fragment, Boolean) -> Unit): PreRedpackFragment {
            return PreRedpackFragment().also {
                it.onResult = result
            }
        }

    }
}
