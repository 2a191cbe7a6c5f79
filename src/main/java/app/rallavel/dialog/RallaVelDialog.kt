/*
 * Shows a cash-reward dialog with an embedded ad, in a large and a small variant chosen by
 * is5Yuan. After the activity is created, initRewardFlow reports a show event, plays a sound,
 * loads an ad into the container and calls bindCashContent. That method adds amount to the shared
 * ProgressGauge, fills in the texts and starts an 8-second timer. Either the button or the timer
 * dismisses the dialog, and onDestroyView then sends -1 as the result.
 */
package app.rallavel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.ad.dialog.base.BaseAdDialog
import app.android.helpers.SpanUtil
import app.binding.enums.ProgressGauge
import app.clock.util.EventDispatcher
import app.collision.SoundPlayer
import app.dialog.ui.DialogHelper
import app.dialog.ui.FormatUtils
import app.image.ext.load
import app.lottie.overlay.CountdownTimer
import app.resource.ids.HeadingImages
import app.step.core.main.databinding.StepNewUserAwardDialogBinding

import ad.popup.dialog.AdController

import com.dn.cxs.common.utils.SoundRes
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

import java.util.concurrent.TimeUnit

class RallaVelDialog(val is5Yuan: Boolean, private val amount: Float) :
    BaseAdDialog<Int>() {
    /**
     * Returned by shouldShowAd; initRewardFlow sets it to false for the small variant.
     */
    var enabled = true
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val layoutHeight: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private val placement = "5yuan_video"

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun shouldShowAd(): Boolean {
        return enabled
    }

    private fun bindCashContent() {
        // The gauge is a shared instance, so the added amount stays after this dialog closes.
        ProgressGauge.getInstance().increaseValue(amount)
        FormatUtils.formatFloat(amount, 2)
        binding.money.text =
            (SpanUtil.applySizeAllPlain(
                "+${ProgressGauge.getInstance().formatCurrent()}元现金",
                arrayOf("元现金"),
                20
            ))
        // Remaining amount up to 100 after the increase; a current value of 97.5 gives 2.5.
        val diff =
            FormatUtils.formatFloat(100 - ProgressGauge.getInstance().getCurrentValue(), 2)
        binding.tvRallaVelDialogProgressHint.text = "还差${diff}元提现"
        if (is5Yuan) {
            binding.btn.text = "再领5元"
            binding.heading.load(HeadingImages.fiveYuanHeading)
        } else {
            binding.btn.text = "先提0.3元"
            binding.heading.load(HeadingImages.smallCashHeading)
        }
        // dismissAllowingStateLoss avoids the state-loss exception if the state has already been
        // saved.
        binding.btn.setOnClickListener {
            if (is5Yuan) {
                EventDispatcher.reportError("Z_5yuan_show_click")
            } else {
                EventDispatcher.reportError("Z_0.3_click")
            }
            dismissAllowingStateLoss()
        }
        // 启动 8 秒自动关闭定时器
        startAutoDismissTimer()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return StepNewUserAwardDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRewardFlow()
    }

    /**
     * Dispatched before super, so -1 is sent however the view goes away: by button, by timer or
     * otherwise.
     */
    override fun onDestroyView() {
        dispatchResult(-1)
        super.onDestroyView()
    }

    override fun getAdSlot(): String
        = placement

    private fun startAutoDismissTimer() {
        // The dialog is passed in, and the lambda runs once after 8 seconds.
        CountdownTimer(this)
            .schedule(TimeUnit.SECONDS, 8L) {
                if (is5Yuan) {
                    EventDispatcher.reportError("Z_5yuan_show_auto")
                } else {
                    EventDispatcher.reportError("Z_0.3_auto")
                }
                dismissAllowingStateLoss()
            }
    }

    /**
     * Assigned in inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: StepNewUserAwardDialogBinding
    /**
     * Runs from onActivityCreated, after inflateBinding, so binding and viewLifecycleOwner are
     * available.
     */
    private fun initRewardFlow() {
        DialogHelper.configureDialog(this)
        if (is5Yuan) {
            EventDispatcher.reportError("Z_5yuan_show")
        } else {
            enabled = false
            EventDispatcher.reportError("Z_5yuan_get_show")
        }
        SoundPlayer.play(SoundRes.REDPACKET_REWARD)
        // The variant also picks the ad slot used inside the dialog, separate from the placement
        // returned by getAdSlot.
        val adSlot = if (is5Yuan) {
            "5yuan_msg"
        } else {
            "3mao_msg"
        }
        AdController.showAdInContainer(adSlot, binding.adContainer, viewLifecycleOwner) {
        }
        bindCashContent()
    }

    companion object {
        val TAG: String = RallaVelDialog::class.java.simpleName
    }
}
