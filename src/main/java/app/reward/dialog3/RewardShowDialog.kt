/*
 * Shows an added amount over a transparent, full-screen window while music plays and an animation
 * runs, then closes itself when that animation ends. The amount travels through the fragment
 * arguments. onActivityCreated locks the dialog against cancelling, writes the amount, starts the
 * music and then starts the animation, whose end listener dismisses the dialog. onPause stops the
 * music, and onStart removes the dim and shifts the window down.
 */
package app.reward.dialog3

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.resource.ids3.ColorIds
import app.ui.databinding4.LottieTextBinding
import app.ui.dialog.binding.BtnDialogFragment
import com.lc.main.service.BgmService
import com.lc.main.vm.VideoMoneyHomeModel
import org.jetbrains.anko.dip as dp

/**
 *  @描述 奖励展示弹框
 *
 */
class RewardShowDialog() : BtnDialogFragment() {
    /** The amount goes into the arguments, so a dialog that the system recreates keeps it. */
    constructor(amount: String) : this() {
        arguments = Bundle().apply { putString("amount", amount) }
    }

    /**
     * A missing argument becomes an empty string, so the label then reads just "+".
     */
    private val amount: String get() = arguments?.getString("amount").orEmpty()

    private lateinit var binding: LottieTextBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LottieTextBinding {
        binding = LottieTextBinding.inflate(inflater, container, false)
        return binding
    }

    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(resources.getColor(ColorIds.colorId04))
    }

    fun setMoney(money: String) {
        // An amount of "0.30" is shown as "+0.30".
        binding.labelText.text = "+$money"
    }

    fun startBgm() {
        BgmService.play(requireContext(), BgmService.musicType)
    }

    fun startFlyEffect() {
        //播放飞行动效，结束后关闭弹框
        binding.animationView.resumeAnimation()
        binding.animationView.visibility = View.VISIBLE
        // The listener is attached only after the animation is resumed and made visible.
        binding.animationView.addAnimatorListener(flyEffectListener)
    }

    private var flyEffectListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            val imageView = binding.animationView
            imageView.visibility = View.INVISIBLE
            // dismissAllowingStateLoss lets the dialog close even when the animation ends after
            // the host has saved its state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

    }

    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory()).get(
            VideoMoneyHomeModel::class.java
        )
    }

    fun configureDialog() {
        // With both settings off and the back key swallowed, neither a tap outside nor back closes
        // the dialog, leaving the animation end to dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(RewardShowDialogKeyListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()
        setMoney(amount)
        startBgm()
        startFlyEffect()
    }

    override fun onPause() {
        super.onPause()
        // Stopping here ends the music when the host leaves the foreground and also when the
        // dialog is dismissed, since removal pauses the fragment.
        BgmService.stop(requireContext())
    }

    class RewardShowDialogKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            //拦截返回键
            return keyCode == KeyEvent.KEYCODE_BACK
        }

    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // A dim amount of 0 keeps the content behind the transparent window at full brightness.
        params?.dimAmount = 0f
        // At density 2.0 this offset is 460 pixels.
        params?.y = context?.dp(230)!!
        window?.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
