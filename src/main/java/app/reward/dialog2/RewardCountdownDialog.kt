/*
 * Full-screen, non-cancelable reward popup that reports one result code through dispatchResult and
 * then dismisses itself. inflateBinding stores the binding; onActivityCreated then styles the
 * text, starts background music and wires the claim (-1) and close (-2) buttons. startCountDown
 * runs separately: its timer shows the remaining time in the title each second and reports -3 when
 * it ends.
 */
package app.reward.dialog2

import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.click.setDebouncedClickAction
import app.ui.dialog.binding.BtnDialogFragment
import app.analytics.EventTracker
import app.resource.ids3.ColorIds
import app.ui.databinding4.IconMixedTextBinding as DialogTimingBoxBinding
import com.lc.main.service.BgmService

/**
 * 带领取按钮、关闭按钮，并在倒计时结束后自动消失的弹框
 */
class RewardCountdownDialog: BtnDialogFragment() {

    //倒计时
    private var countDownTimer: CountDownTimer? = null

    private lateinit var binding: DialogTimingBoxBinding

    // 创建弹框布局对应的 binding
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTimingBoxBinding {
        return DialogTimingBoxBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    //设置背景颜色
    override val backgroundDrawable: Drawable
        get() {
        // Solid fill from color resource colorId04, built anew on each read.
        val newDrawable  = ColorDrawable(resources.getColor(ColorIds.colorId04));
        return newDrawable
    }

    override fun getDialogWidth(): Int {
        return  ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val layoutHeight: Int
        get() {
        return  ViewGroup.LayoutParams.MATCH_PARENT
    }

    // binding 是否已创建
    fun isBindingReady(): Boolean = ::binding.isInitialized

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 设置Dialog的样式
        setupDialog()
        EventTracker.trackHomeTimeBoxRewardPop()
        playBgm()
        binding.mixedText.setAllTextColor(resources.getColor(ColorIds.colorId03));
        binding.mixedText.setAllTextTypeface(Typeface.DEFAULT_BOLD);
        binding.actionButton.setDebouncedClickAction {//领取奖励的按钮,
            EventTracker.trackTimeBoxRewardPopReceiveButtonClick()
            // The timer is cancelled before dispatching, so its onFinish cannot also send -3.
            cancelCountDown()
            dispatchResult(-1)
            dismissAllowingStateLoss()
        }
        binding.iconImage.setDebouncedClickAction {//关闭dialog的按钮
            cancelCountDown()
            // -2 marks closing through the icon image.
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }

    // 设置Dialog的样式
    fun setupDialog() {
        // Outside taps are ignored and the back key is consumed, so the buttons or the timer must
        // close it.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
    }

    // 在onPause中停止播放
    override fun onPause() {
        super.onPause()
        // Stops the music that playBgm started whenever the fragment pauses.
        BgmService.stop(requireContext())
    }

    // 播放BGM
    fun playBgm() {
        BgmService.play(requireContext(), BgmService.defaultType)
    }

    //开始倒计时 countdownMs: Long： 时间
    fun startCountDown(countdownMs: Long) {
            // Ticks once per second for countdownMs milliseconds in total.
            countDownTimer = object : CountDownTimer(countdownMs, 1000) {
                override fun onFinish() {
                    cancel()
                    // -3 marks that the countdown ran out.
                    dispatchResult(-3)
                    dismissAllowingStateLoss()
                }
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, shown as two two-digit groups: 45 gives 00:45; 125 gives
                    // 125/60=2 and 125%60=5, so 02:05.
                    val timeString = (millisUntilFinished / 1000).let {
                        if (it <= 59) { // 不足一分钟时显示 00:秒
                            String.format("00:%02d", it)
                        }  else  { // 一分钟及以上显示 分:秒
                            val hours = it / 60
                            val minutes = it % 60
                            String.format("%02d:%02d", hours, minutes)
                        }
                    }
                    // Ticks can arrive before inflateBinding has run if startCountDown is called
                    // early; those ticks are skipped.
                    if (isBindingReady()) { //要防止更新时还没有进行binding
                        val titleShow = "后自动消失"
                        // The title reads the time plus the fixed suffix, e.g. "00:45后自动消失".
                        binding.titleText.setText(timeString + titleShow)
                    }
                }
            }
            countDownTimer?.start()
    }

    //取消倒计时
    fun cancelCountDown() {
        // Clearing the field makes repeated calls do nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    //监听手机返回键的变动
    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes the back key; other keys fall through to default handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
