/*
 * Shows a full-screen, transparent-background notice of a successful WeChat withdrawal. It shows
 * an ad, plays a sound, displays a fixed amount, and tells the user how much is left before they
 * reach 100. The dialog closes on the action button or by itself after 8 seconds. In every case,
 * onDestroyView sends the result, so any path that tears down the view gives the caller the same
 * value.
 */
package app.rallavel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.android.helpers.SpanUtil
import app.binding.enums.ProgressGauge
import app.clock.util.EventDispatcher
import app.collision.CollisionSound
import app.dialog.ui.FormatUtils
import app.lottie.overlay.CountdownTimer
import app.step.core.main.databinding.StepWxWithdrawaSucTipsDialogBinding
import app.ui.dialog.binding.BtnDialogFragment
import ad.popup.dialog.AdController
import com.dn.cxs.common.utils.SoundRes
import java.util.concurrent.TimeUnit

/**
 * 微信提现成功弹窗
 */
internal class WxWithdrawSuccessDialog : BtnDialogFragment() {

    override val layoutHeight: Int get() {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * 安排自动关闭操作，延迟8秒后自动关闭对话框
     */
    private fun scheduleAutoDismiss() {
        // After 8 seconds this reports the auto event and dismisses. dismissAllowingStateLoss lets
        // the dismissal go ahead even if the state has already been saved.
        CountdownTimer(this).schedule(TimeUnit.SECONDS, 8L, Runnable {
            EventDispatcher.reportError("Z_new_wechat_withdrawal_success_show_auto")
            dismissAllowingStateLoss()
        })
    }

    lateinit var binding: StepWxWithdrawaSucTipsDialogBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = StepWxWithdrawaSucTipsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * 设置视图，播放音效并初始化文本，处理广告展示及弹窗交互
     */
    private fun setupViews() {
        EventDispatcher.reportError("Z_new_wechat_withdrawal_success_show")
        AdController.showAdInContainer(
            "load_msg",
            binding.adContainer,
            viewLifecycleOwner,
            callback = WxWithdrawSuccessAdCallback
        )
        CollisionSound.play(SoundRes.REDPACKET_NEW)
        // The amount shown is fixed rather than read from ProgressGauge. The "0.3" entry and 30
        // are passed to SpanUtil along with the full text.
        binding.money.text = SpanUtil.toSpannableString("\u00a50.3元", arrayOf("0.3"), 30)
        // The remaining amount is 100 minus the gauge's current value, passed to FormatUtils with
        // 2. For example, a current value of 12.5 gives 87.5 before formatting.
        binding.tips.text = "还差${
            FormatUtils.formatFloat(
                100 - ProgressGauge.getInstance().currentValue,
                2
            )
        }元提现100元,继续走路赚钱吧!"
        binding.actionButton.setOnClickListener {
            EventDispatcher.reportError("Z_new_wechat_withdrawal_success_show_click")
            dismissAllowingStateLoss()
        }
        scheduleAutoDismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        // Sending -1 here, before super, means the button, the timer and any other teardown all
        // deliver the same result.
        notifyResult(-1)
        super.onDestroyView()
    }

    companion object {
        val TAG: String = WxWithdrawSuccessDialog::class.java.simpleName
    }
}
