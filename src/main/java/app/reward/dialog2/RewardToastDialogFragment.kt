/*
 * Shows a full-screen reward dialog that plays an animation, shows a reward amount and dismisses
 * itself when the animation ends. inflateBinding must run before anything touches binding.
 * onActivityCreated blocks every cancel path, observes message2 from the parent fragment's view
 * model to update the label, then starts the animation. When the animation starts, looping
 * background music plays and an optional ToastAnimationListener is told. When it ends, the
 * listener is told, the view is hidden and the dialog closes. onPause stops the music.
 */
package app.reward.dialog2

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.binding.BtnDialogFragment
import app.video.reward.R
import app.ui.databinding4.LottieTextBinding as DialogRewardToastBinding
import com.lc.main.service.BgmService
import com.lc.main.vm.VideoMoneyHomeModel
import common.util.screen.DensityUtil

class RewardToastDialogFragment : BtnDialogFragment() {

    private lateinit var binding: DialogRewardToastBinding
    private var toastListener: ToastAnimationListener? = null
    /**
     * Scoped to the parent fragment, so the dialog shares the parent's VideoMoneyHomeModel;
     * requireParentFragment throws if there is no parent fragment, and the model is fetched on the
     * first getViewModel call.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory())[VideoMoneyHomeModel::class.java]
    }
    private var animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            playRewardBgm()
            toastListener?.onAnimationStart(animation)
        }

        // The outside listener hears the end before the view is hidden and the dialog closes;
        // dismissAllowingStateLoss still works if the end arrives after state is saved.
        override fun onAnimationEnd(animation: Animator) {
            toastListener?.onAnimationEnd(animation)
            binding.animationView.visibility = View.INVISIBLE
            dismissAllowingStateLoss()
        }

        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
    }

    override val backgroundDrawable: Drawable
        get() {
        return ColorDrawable(resources.getColor(R.color.reward_toast_background))
    }

    override val layoutHeight: Int
        get() {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    private fun getViewModel(): VideoMoneyHomeModel {
        return viewModelLazy.value
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRewardToastBinding {
        binding = DialogRewardToastBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDialogCancelBehavior()
        // Bound to viewLifecycleOwner so updates stop with the view; each value replaces the
        // label, so "12" shows as "+12".
        getViewModel().message2.observe(viewLifecycleOwner) {
            setMoneyText(it)
        }
        startRedFlyEffect()
    }

    override fun onPause() {
        super.onPause()
        // Stops the music started at animation start whenever the dialog pauses, even partway
        // through the animation.
        BgmService.stop(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Attributes are read, changed and written back: no dimming behind the dialog, and a
        // vertical offset of 230 dp converted to pixels.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.dimAmount = 0.0f
        params?.y = DensityUtil.dp2px(context!!, 230)
        dialog?.window?.attributes = params
    }

    private fun playRewardBgm() {
        BgmService.play(requireContext(), BgmService.loopType)
    }

    fun setMoneyText(money: String) {
        binding.labelText.text = "+$money"
    }

    /**
     * Back key is swallowed by RewardDialogKeyListener and cancel and outside taps are disabled,
     * so this class closes the dialog only at animation end.
     */
    fun setupDialogCancelBehavior() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(RewardDialogKeyListener())
    }

    fun setToastListener(toastListener: ToastAnimationListener) {
        this.toastListener = toastListener
    }

    fun getToastListener(): ToastAnimationListener? {
        return toastListener
    }

    fun startRedFlyEffect() {
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.resumeAnimation()
        binding.animationView.addAnimatorListener(animatorListener)
    }

    /**
     * Optional hooks set through setToastListener; both are called before the dialog's own hiding
     * and dismissal, and start is called after the music begins.
     */
    interface ToastAnimationListener {
        fun onAnimationStart(animation: Animator)
        fun onAnimationEnd(animation: Animator)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
