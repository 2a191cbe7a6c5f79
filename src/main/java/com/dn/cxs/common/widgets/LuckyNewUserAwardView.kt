/*
 * Shows a new-user lucky award card whose state comes from stored preferences and a stored start
 * time. Construction inflates the layout and reads the countdown length from attributes.
 * bindClicks then picks a state: hidden, status 0 with a running countdown, or status 1 with a
 * fixed draw notice. The first tap on the primary button persists the start time, and the next
 * construction uses it to compute elapsedSinceStart. A host registers a LuckyRewardListener for
 * taps and countdown expiry; detaching from the window cancels the timer and drops the listener,
 * so both must be set again after reattachment.
 */
package com.dn.cxs.common.widgets

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.logger.Logger
import app.resource.ids2.AttrIds
import app.resource.ids2.ResourceIdSetB
import app.lottie.overlay.DateUtils
import app.lottie.overlay.SpanStyler
import app.step.core.main.databinding.StepViewLuckyAwardBinding as VirunLayoutBinding
import app.withdraw.storage.AppPrefs

class LuckyNewUserAwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        // 期数计算的起始时间
        private const val TIME_START = 1650946965700L
    }

    private val binding: VirunLayoutBinding
    private var countDownTimer: CountDownTimer? = null

    /**
     * Zero means unset, so the getter falls back to the stored value; the setter writes every new
     * value through to preferences, so it outlives this view instance.
     */
    private var startTime: Long = 0L
        get() {
            if (field == 0L) field = AppPrefs.instance.luckyAwardTime
            return field
        }
        set(value) {
            field = value
            AppPrefs.instance.luckyAwardTime = value
        }

    /**
     * Evaluated once, during construction and before init, so it is a snapshot and does not grow
     * while the view lives. If the start time was stored 4 minutes ago, it is 240000, and with the
     * default length the countdown starts from 600000 - 240000 = 360000 ms.
     */
    private val elapsedSinceStart = if (startTime != 0L) System.currentTimeMillis() - startTime else 0L
    /**
     * Default length in milliseconds; init replaces it with the attribute value, and uses the same
     * default when the attribute is absent.
     */
    private var totalMillis: Int = 10 * 60 * 1000

    private var listener: LuckyRewardListener? = null
    private var status: Int = 0 //0：未开始 1：未抽奖

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            ResourceIdSetB.resIdB09,
            this,
            true
        )

        context.obtainStyledAttributes(attrs, AttrIds.ATTRS).apply {
            totalMillis = getInteger(AttrIds.NO_ID, 10 * 60 * 1000)
            recycle()
        }
        // Must run after the attribute read, because the state check in bindClicks compares
        // against totalMillis.
        bindClicks()
    }

    fun setLuckyRewardListener(listener: LuckyRewardListener?) {
        this.listener = listener
    }

    override fun detachViewFromParent(view: View) {
        super.detachViewFromParent(view)
    }

    /**
     * 按当前状态模拟点击对应的按钮
     */
    fun clickByStatus() {
        // Any status other than 0 or 1 triggers no click.
        when (status) {
            0 -> binding.ivHomeLuckBtn.performClick()
            1 -> binding.ivHomeLuckBtnNot.performClick()
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        // Clearing the reference lets a later startCountDown build a new timer instead of
        // returning early.
        countDownTimer = null
        listener = null
        super.onDetachedFromWindow()
    }

    fun setStatus(status: Int) {
        this.status = status
        when (status) {
            0 -> {
                // The stage label is 第N期, where N is the day count that DateUtils returns between
                // now and TIME_START, plus 50.
                val period = DateUtils.daysBetween(System.currentTimeMillis(), TIME_START)
                binding.tvHomeStage.text = "第" + (period + 50) + "期"

                binding.tvHomeLuckTxtCash.text = SpanStyler.instance
                    .sizeColorBold("现金8888元", "8888", 28, Color.parseColor("#E33708"), true)
                binding.tvHomeLuckTxtCash.text = SpanStyler.instance.sizeColorBold("现金8888元", "元", 10, Color.parseColor("#E33708"), true)

                binding.tvHomeLuckTxtTime.text =  SpanStyler.instance
                    .styleMatches("仅有1次机会，限时10分钟\n超过后关闭", arrayOf("1次机会" , "10"), Color.parseColor("#E33708"), false)

                binding.ivHomeLuckBtn.visibility = View.VISIBLE
                binding.ivHomeLuckBtnNot.visibility = View.GONE

                // Remaining time is totalMillis minus the elapsed snapshot; with no stored start
                // time the full length is used.
                startCountDown(totalMillis - elapsedSinceStart)
            }

            1 -> {
                // Status 1 has no countdown, so any timer left from status 0 is stopped before the
                // draw text replaces it.
                countDownTimer?.cancel()
                countDownTimer = null

                val period = DateUtils.daysBetween(System.currentTimeMillis(), TIME_START)
                binding.tvHomeStage.text = "第" + (period + 50) + "期"

                // The deadline is a fixed offset after the stored start time; only its weekday
                // name is shown, in the view that held the countdown.
                val deadline = startTime + 345600000
                binding.tvHomeLuckTxtCash.text = SpanStyler.instance.sizeColorBold("现金8888元", "8888", 28, Color.parseColor("#E33708"), true)
                binding.tvHomeLuckTxtCash.text = SpanStyler.instance.sizeColorBold("现金8888元", "元", 10, Color.parseColor("#E33708"), true)
                binding.tvHomeLuckTxtTime.text = "恭喜！您已具备抽奖资格\n注意！卸载软件后取消抽奖资格！"
                binding.tvHomeLuckBtnCountDown.text = "每" + DateUtils.weekdayName ( deadline )  + "开奖"
                binding.ivHomeLuckBtn.visibility = INVISIBLE
                binding.ivHomeLuckBtnNot.visibility = View.VISIBLE
            }
        }
    }

    fun bindClicks() {
        val awardState = AppPrefs.instance.luckyAwardState
        // Stored state -1 hides the view; values outside -1 to 2 leave the layout as inflated,
        // with status still 0 and no countdown.
        when (awardState) {
            -1 -> visibility = GONE

            0, 1 -> {
                // Because elapsedSinceStart is a construction-time snapshot, this expiry check
                // only happens when the view is built.
                if (elapsedSinceStart > totalMillis) { //超过限定时长直接隐藏
                    visibility = GONE
                } else {
                    setStatus(0)
                }
            }

            2 -> setStatus(1)
        }

        binding.ivHomeLuckBtn.setOnClickListener {
            // Only the first tap sets and persists the start time; later taps keep the original
            // value.
            if (startTime == 0L) startTime = System.currentTimeMillis()
            listener?.onAwardClicked(status)
        }

        binding.ivHomeLuckBtnNot.setOnClickListener {
            listener?.onAwardClicked(status)
        }
    }

    fun startCountDown(remainingTime: Long) {
        // This guard keeps repeated setStatus(0) calls from stacking timers; the field must be
        // nulled before a new timer can start.
        if (countDownTimer != null) return

        // Ticks once per second; each tick truncates the milliseconds to whole seconds before
        // formatting.
        countDownTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remainingTime = millisUntilFinished / 1000
                formatCountdown(remainingTime, binding.tvHomeLuckBtnCountDown)
            }

            override fun onFinish() {
                // Fires only on expiry, and only notifies; it neither changes status nor hides the
                // view.
                listener?.onCountdownFinished()
            }
        }
        countDownTimer?.start()
    }

    private fun formatCountdown(remainingTime: Long, view: AppCompatTextView) {
        // Hours are always written as 00, and minutes are not capped at 59. For example, 599
        // seconds gives 9 and 59, shown as 剩余00:09:59, and 65 seconds gives 00:01:05.
        val minutes = remainingTime / 60
        val seconds = remainingTime % 60
        val formattedTime = StringBuilder()
        formattedTime.append("00:")

        if (minutes == 0L) {
            formattedTime.append("00:")
        } else if (minutes < 10) {
            formattedTime.append("0").append(minutes).append(":")
        } else {
            formattedTime.append(minutes).append(":")
        }

        if (seconds < 10) {
            formattedTime.append("0").append(seconds)
        } else {
            formattedTime.append(seconds)
        }

        Logger.info("count down：$formattedTime")
        view.text = "剩余$formattedTime"
    }

    /**
     * Callback contract for the host: onAwardClicked receives the status current at tap time, from
     * either button, and onCountdownFinished comes from the timer's onFinish.
     */
    interface LuckyRewardListener {
        fun onAwardClicked(status: Int)
        fun onCountdownFinished()
    }
}
