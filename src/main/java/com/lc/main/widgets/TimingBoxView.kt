/*
 * Shows a layout running a two-minute countdown. startTimer makes it visible and ticks every
 * second, writing the remaining time as mm:ss and keeping leftTime in milliseconds. It hides
 * itself on finish or on cancelTimer.
 */
package com.lc.main.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.resource.ids3.LayoutIds
import app.ui.databinding4.LottieConstraintBinding

class TimingBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.layout_timing_box_view, this, true
    ) as LottieConstraintBinding
    /**
     * Holds the remaining milliseconds from the latest tick; it is readable outside but neither
     * cancel nor finish resets it.
     */
    var leftTime = 0L
        private set
    private lateinit var countDownTimer: CountDownTimer

    fun cancelTimer() {
        // countDownTimer is lateinit, so calling this before startTimer throws
        // UninitializedPropertyAccessException.
        countDownTimer.cancel()
        binding.rootLayout.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun startTimer() {
        // A restart cancels the previous timer first, so only one countdown updates the text at a
        // time.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        binding.rootLayout.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                leftTime = millisUntilFinished
                // Worked example: 119,500 ms left gives 119 s, shown as 01:59, while 45,000 ms
                // gives 00:45.
                val seconds: Long = millisUntilFinished / 1000 // Convert to seconds
                if (seconds <= 59) {
                    binding.titleText.text = String.format("00:%02d", seconds)
                } else {
                    val minutes = seconds / 60
                    val leftSeconds = seconds % 60
                    binding.titleText.text = String.format("%02d:%02d", minutes, leftSeconds)
                }
            }

            override fun onFinish() {
                this.cancel()
                binding.rootLayout.visibility = View.GONE
            }
        }
        countDownTimer.start()
    }
}
