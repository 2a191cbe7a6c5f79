/*
 * Shows the reward earned from the shared ProgressGauge and plays a one-shot celebration animation
 * on a Lottie view supplied by the caller. initViews credits a new amount to the gauge and fills
 * in the earned amount, running total, remaining gap and progress bar. The animation starts on
 * each resume and is cancelled when the view is destroyed. Tapping valueText reports true once to
 * the callback given to create.
 */
package app.binding.ad.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ad.TextProgressBinding
import app.lifecycle.scope.BaseBindingFragment
import app.binding.enums.ProgressGauge
import app.dialog.ui.FormatUtils
import com.airbnb.lottie.LottieAnimationView

class ShowRedpackFragment : BaseBindingFragment<TextProgressBinding>() {

    /**
     * Owned by the caller, not by this fragment's layout. It stays null if the fragment is built
     * without create, and then playAward and the cancel do nothing.
     */
    private var awardLottieView: LottieAnimationView? = null

    private var resultCallback: ((Fragment, Boolean) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): TextProgressBinding {
        return TextProgressBinding.inflate(inflater, container, false)
    }

    private fun notifyResult(result: Boolean) {
        resultCallback?.invoke(this, result)
        resultCallback = null
    }

    override fun onViewResumed() {
        super.onViewResumed()
        playAward()
    }


    private fun playAward() {
        awardLottieView?.apply {
            setImageAssetsFolder("virun/scenes/happy/images")
            setAnimation("virun/scenes/happy/data.json")
            loop(false)
            playAnimation()
        }
    }


    /**
     * Stops the caller-owned animation, since that view outlives this fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        awardLottieView?.cancelAnimation()
    }

    /**
     * Each call adds a newly prepared amount to the gauge, so the total grows every time the view
     * is built. Example: a current value of 3.5 with a max of 10 gives a remaining 6.5 and a bar
     * at 35.
     */
    private fun bindAwardAmounts() {
        val gauge = ProgressGauge
        val amount = gauge.instance.prepareNextValue()
        gauge.instance.increaseValue(amount)
        val current = gauge.instance.currentValue
        val maxValue = gauge.instance.maxLimit
        val diff = FormatUtils.formatFloat(maxValue - current, 2)

        binding.hintText.text = "恭喜获得${FormatUtils.formatFloat(amount, 2)}元"
        binding.nameText.text = "${FormatUtils.formatFloat(current, 2)}"
        binding.captionText.text = "还差${diff}元提现"
        binding.loadingBar.progress = (current / maxValue * 100).toInt()
    }

    override fun initViews() {
        super.initViews()
        bindAwardAmounts()

        // Later taps find the callback cleared and do nothing.
        binding.valueText.setOnClickListener {
            notifyResult(true)
        }
    }

    companion object {

        fun create(
            awardLotteView: LottieAnimationView,
            consumer: (Fragment, Boolean) -> Unit,
        ): ShowRedpackFragment {
            val fragment = ShowRedpackFragment()

            fragment.resultCallback = consumer
            fragment.awardLottieView = awardLotteView

            return fragment
        }
    }
}
