/*
 * Shows a top-aligned, full-screen video reward dialog that back presses and outside touches
 * cannot cancel. It shows a random headline amount and a smaller random partial amount. The action
 * button dispatches result -1. A container click posts the partial amount to the parent's shared
 * VideoMoneyHomeModel and dispatches -2, so the caller tells the two choices apart by result code.
 * Background music starts on creation and stops on pause.
 */
package app.reward.dialog2

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.view.click.setDebouncedClickAction
import app.resource.ids3.ColorIds
import app.ui.databinding4.MixedTextPanelBinding as DialogVideoRewardBinding
import app.common.util.RandomFloatGenerator
import app.ui.dialog.binding.BtnDialogFragment
import com.lc.main.service.BgmService
import com.lc.main.vm.VideoMoneyHomeModel

class VideoRewardDialog :
    BtnDialogFragment() {

    private lateinit var binding: DialogVideoRewardBinding

    // Smaller amount paid out when the user takes only the partial reward
    var rewardMoney: Float = 0f
        private set

    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory())[VideoMoneyHomeModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogVideoRewardBinding {
        return DialogVideoRewardBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override val backgroundDrawable: Drawable
        get() {
        return ColorDrawable(resources.getColor(ColorIds.dialogBackground))
    }

    override val gravity: Int
        get() {
        return Gravity.TOP
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val layoutHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the dialog window exists; each call is null-safe, so nothing is
        // locked when no dialog was created.
        setupDialogWindow()
        app.analytics.EventTracker.trackHomeVideoRedenvelopeRewardPop()
        // The headline string comes from RandomFloatGenerator with range 8..9 and argument 1;
        // setMoneyText reads binding, so this must follow inflation.
        val appUserMoneyStr = RandomFloatGenerator.randomFloatInRange(IntRange(8, 9), 1).toString()
        setMoneyText(appUserMoneyStr)
        rewardMoney = RandomFloatGenerator.randomFloat(3)
        with(binding) {
            // Concatenation uses Float.toString, so a rewardMoney of 0.5f gives the title 只领0.5元.
            titleText.text = "只领"+ rewardMoney +"元"
        }
        playBgm()
        binding.actionButton.setDebouncedClickAction {
            app.analytics.EventTracker.trackHomeVideoRedenvelopeReceiveButtonClick()
            dispatchResult(-1)
            dismissAllowingStateLoss()
        }
        // The container tap takes the partial reward, and it posts the same rewardMoney that the
        // title shows, so the displayed and reported amounts match.
        binding.container.setDebouncedClickAction {
            app.analytics.EventTracker.trackHomeVideoRedenvelopeOnlyButtonClick()
            viewModel.message2.postValue(rewardMoney.toString())
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }

    private fun setupDialogWindow() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    /**
     * Returning true consumes every KEYCODE_BACK event, both down and up, so back never dismisses
     * the dialog; all other keys return false and pass through.
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // 检查用户是否按下返回键
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        BgmService.stop(requireContext())
    }

    private fun playBgm() {
        BgmService.play(requireContext(), BgmService.musicType)
    }

    /**
     * Public, but it writes through binding, so calling it before inflateBinding has run throws.
     */
    fun setMoneyText(money: String) {
        binding.mixedText.setMiddleText(money)
    }
}
