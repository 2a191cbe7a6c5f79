/*
 * Shows a looping opening animation and a percentage progress readout for the red pack held by an
 * activity-scoped StepRedPackViewModel. It reports a single Boolean to the callback given to
 * create. initViews loads the animation paths from the red pack and binds progress updates; if no
 * red pack exists it reports false at once. onViewResumed subscribes to the view model's result,
 * and any result reports true.
 */
package app.binding.ad.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ad.ProgressLottieBinding
import app.binding.ad.switchmap.StepRedPackViewModel
import app.lifecycle.scope.BaseBindingFragment
import androidx.lifecycle.ViewModelProvider


class RandomRedpackFragment : BaseBindingFragment<ProgressLottieBinding>() {

    /**
     * Set only by create. notifyResult clears it after its first call, so the owner hears at most
     * one result.
     */
    private var resultCallback: ((Fragment, Boolean) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ProgressLottieBinding {
        return ProgressLottieBinding.inflate(inflater, container, false)
    }

    /**
     * The default true serves the success path from subscribeResult; false is passed only when no
     * red pack is found.
     */
    private fun notifyResult(result: Boolean = true) {
        resultCallback?.invoke(this, result)
        resultCallback = null
    }


    override fun onViewResumed() {
        super.onViewResumed()
        // any result value finishes with success

        getViewModel().subscribeResult {
            notifyResult()
        }
    }

    /**
     * Scoped to the host activity, so this fragment reads the same red pack, progress and result
     * as the activity and any other fragment using it.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity())[StepRedPackViewModel::class.java]
    }

    private fun getViewModel(): StepRedPackViewModel {
        return viewModelLazy.value
    }

    private fun showOpenProgress(progressValue: Int) {

        // Example: 42 shows "42%" and sets the bar to 42.
        binding.messageText.text = "${progressValue}%"
        binding.progressBar.progress = progressValue
    }

    override fun initViews() {
        super.initViews()

        // Without a red pack there are no animation paths to load, so the fragment reports failure
        // and skips all binding.
        if (getViewModel().getRedPack() == null) {
            notifyResult(false)
            return
        }

        binding.animationView.apply {
            setImageAssetsFolder(getViewModel().getRedPack()!!.openAnim.imagePath)
            setAnimation(getViewModel().getRedPack()!!.openAnim.dataPath)
            loop(true)
            playAnimation()
        }

        // 观察 AdResult, 监听 progressValue
        getViewModel().adResult.observe(
            viewLifecycleOwner
        ) {
            // the result is checked but not acted upon
            it.data == true
        }

        getViewModel().progress.observe(
            this
        ) {
            showOpenProgress(it)
        }
    }


    companion object {
        fun create(consumer: (Fragment, Boolean) -> Unit): RandomRedpackFragment {
            val fragment = RandomRedpackFragment()

            fragment.resultCallback = consumer
            return fragment
        }
    }
}
