/*
 * Shows a reward dialog whose amount arrives through fragment arguments, renders it with a resized
 * trailing part, and runs a one-second countdown on the close button. newInstance stores the
 * amount; onActivityCreated calls setupViews, which reads it back and starts the countdown;
 * onDestroyView disposes the timer so ticks stop touching the released views.
 */
package app.ad.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resource.ids4.DrawableIds
import app.ad.databinding.RewardDialogBinding
import app.startup.tasks.StartupTasks
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.setViewTreeLifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * 倒计时领取激励弹框
 */
class CountdownDialog : BaseBindingDialogFragment<RewardDialogBinding>() {

    /**
     * Holds the countdown subscription; created lazily in startCountdown, then cleared and nulled
     * in onDestroyView.
     */
    var countdownTimer: CompositeDisposable? = null

    companion object {

        fun newInstance(rewardAmount: Float): CountdownDialog {
            val args = Bundle().apply {
                // Written under the same decoded key that setupViews reads back.
                putFloat(StringDecoder2.decryptString(byteArrayOf(), 68), rewardAmount)
            }
            return CountdownDialog().apply { arguments = args }
        }
    }

    var rewardAmount: Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives goldView this fragment as its lifecycle owner before setupViews uses it.
        binding.goldView.setViewTreeLifecycleOwner(this)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer?.clear()
        countdownTimer = null
    }

    fun setupViews() {
        StartupTasks.runStep04()
        // Falls back to 0 when the arguments or the key are absent.
        rewardAmount = arguments?.getFloat(StringDecoder2.decryptString(byteArrayOf(), 68), 0f) ?: 0f

        // 设置领取金币数
        val coinText = "+$rewardAmount"
        val spannable = SpannableString(coinText)
        val unitStart = spannable.indexOf(StringDecoder.decryptString(byteArrayOf(), 27))
        // Text from the decoded marker to the end is drawn at size 20; the true flag makes that
        // dip units.
        spannable.setSpan(
            AbsoluteSizeSpan(20, true),
            unitStart,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.amountText.text = spannable

        // 关闭按钮
        binding.closeButton.setOnClickListener {
            // Both close views report -2 before dismissing, and dismissAllowingStateLoss lets the
            // dismissal go through even after state is saved.
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }

        binding.closeView.setOnClickListener {
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }

        // 设置金币数
        binding.goldView.setGoldNum(rewardAmount)

        // 开始倒计时（4秒）
        startCountdown(4L)
    }

    /**
     * 开始倒计时
     */
    fun startCountdown(seconds: Long) {
        // A zero length starts no timer, so the button never gets its enabled look.
        if (seconds == 0L) {
            return
        }

        if (countdownTimer == null)
            countdownTimer = CompositeDisposable()
        countdownTimer?.let {

            // Emits 0 through seconds-1 on the main thread; for 4 the label reads 3, 2, 1, 0, and
            // on tick 3 the button is enabled, cleared and restyled.
            it.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {

                    binding.closeButton.text = (seconds - it - 1).toString()

                    if (it == seconds - 1L) {
                        binding.closeButton.isEnabled = true
                        binding.closeButton.text = ""
                        binding.closeButton.setBackgroundResource(DrawableIds.closeEnabled)
                    }
                })
            )
        }
    }
}
