/*
 * Home-screen widget that inflates a data-bound layout into itself and implements SuspenseView, so
 * callers push step, calorie, distance, progress and gold values into its labels. showDialog wires
 * the click handlers: the close icon, the wallet view and five icons that reuse the singleton home
 * listeners. No listener is set at construction, so taps do nothing until showDialog has run.
 * updateStepNum animates the title count from whatever number it currently shows, while the other
 * setters write their value straight into one view.
 */
package app.morning.home.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.actions.ActionTrigger
import app.ad.click.Initializer
import app.ad.dialog.launch.AdLauncher
import app.ad.switchmap2.SuspenseView
import app.clock.util.AppLauncher
import app.lottie.overlay.ViewFlyAnimator
import app.ui.binding3.HomeBaseBinding
import app.ui.ids2.LayoutIds

class WalkWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SuspenseView {

    /**
     * Inflated with attachToParent true, so the layout root becomes this view's child during
     * construction; every later method reaches its views only through this binding.
     */
    private val binding = DataBindingUtil.inflate<HomeBaseBinding>(
        LayoutInflater.from(context),
        LayoutIds.view_home_ten, this, true
    )

    override fun showDialog(fragmentManager: FragmentManager) {
        // The close icon is made visible only when the privacy check passes; otherwise it keeps
        // the layout's visibility, though its click handler below is still attached.
        if (AppLauncher.DeviceInfo.isPrivacyAccepted()) {
            binding.closeIcon.visibility = View.VISIBLE
        }


        binding.closeIcon.setOnClickListener {
            Initializer.initDebug(getContext())
        }

        binding.walletView.setOnClickListener {
            ActionTrigger.onWalletClicked()
            AdLauncher.launch(context)
        }

        // One singleton listener instance can serve any number of views, because each handler
        // ignores the clicked view and reads no state of its own.
        binding.walletViewModel.leftIcon.setOnClickListener(SignInClickListener)

        binding.walletViewModel.rightIcon.setOnClickListener(SleepClickListener)

        binding.walletViewModel.moreIcon.setOnClickListener(WaterClickListener)

        binding.walletViewModel.shareIcon.setOnClickListener(
            SportsClockClickListener
        )

        binding.walletViewModel.closeIcon.setOnClickListener(
            BodyDataClickListener
        )

    }

    override fun getChildRootLyt(): RelativeLayout {
        return binding.walletViewModel.contentContainer
    }

    override fun showToast(step: String?) {
        binding.walletViewModel.subtitleText.text = step
    }

    override fun hideLoading() {
        // Starts ViewFlyAnimator's staggered animation over the header, the back icon and the
        // wallet view's icon.
        ViewFlyAnimator.flyStaggered(binding.headerLayout, binding.backIcon, binding.walletView.getIcon(), 5, null)
    }

    override fun navigateTo(calories: String) {
        binding.walletViewModel.leftText.text = calories
    }

    // Counts the step number up (or down) from the value currently shown.
    fun updateStepNum(value: Int) {
        val currentText = binding.walletViewModel.titleText.text.toString()
        // Empty or non-numeric title text counts as 0, so the first call counts up from zero; if
        // "120" is shown, calling with 80 counts down from 120 to 80.
        val currentValue = currentText.toIntOrNull() ?: 0

        // Each call starts a new one-second animator, and every frame writes the interpolated
        // integer into the title, so the text passes through the values between start and target.
        val animator = ValueAnimator.ofInt(currentValue, value)
        animator.duration = 1000
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            binding.walletViewModel.titleText.text = animatedValue.toString()
        }
        animator.start()
    }

    override fun setTimer(progress: Int) {
        binding.walletViewModel.progressBar.setCurrentProgress(progress)
    }

    override fun showMessage(kilometer: String?) {
        binding.walletViewModel.rightText.text = kilometer
    }

    override fun showItems(data: List<Any>) {
    }

    override fun setUserGold(gold: Int) {
        binding.walletView.setUserGold(gold)
    }

    override fun updateItems(data: List<Any>) {
    }

    override fun showCountdown(value: Int) {
    }


}
