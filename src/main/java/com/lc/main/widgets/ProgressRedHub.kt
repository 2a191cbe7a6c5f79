/*
 * Inflates a data-bound progress layout into itself and drives its animation. startTimer runs it,
 * cancelTimer pauses it, and clearCache stops it and sets rewardStatus. The next startTimer clears
 * that flag and resets the ring before running. The turn count lives only in the label's text.
 */
package com.lc.main.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.resource.ids3.LayoutIds
import app.reward.touch.TouchStateAware
import app.ui.databinding4.CircleProgressBaseBinding

/**
 * The spinning red packet of the video tab: a 15-second progress ring that counts its turns in
 * [cycleNumber]; after the third turn [clearCache] makes the reward ready ([rewardStatus]).
 */
class ProgressRedHub @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TouchStateAware {
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.layout_progress_red_hub, this, true
    ) as CircleProgressBaseBinding

    /**
     * Only clearCache sets it and only startTimer clears it; the setter is private.
     */
    var rewardStatus = false
        private set

    /**
     * No field stands behind it: reading returns whatever text the label shows now.
     */
    var cycleNumber: String
        get() = binding.labelText.text.toString()
        set(value) {
            binding.labelText.text = value
        }

    /**
     * Touch-state changes come from the progress view's animation listener; null is passed through
     * as given.
     */
    override fun setUpdateTouchStateListener(listener: TouchStateAware.TouchStateListener?) {
        binding.circleProgress.setAnimListener(listener)
    }

    fun setProgress(value: Int) = binding.circleProgress.updatePercentage(value)

    /** Starts or resumes the ring; a claimed reward starts a new round from zero. */
    fun startTimer() {
        if (rewardStatus) {
            rewardStatus = false
            resetProgress()
        }
        binding.circleProgress.startAnimation()
    }

    fun cancelTimer() = binding.circleProgress.cancelAnimation()

    fun resetProgress() = binding.circleProgress.reset()

    /** Three turns done: the ring stays full and the reward waits to be claimed. */
    fun clearCache() {
        binding.circleProgress.cancelAnimation()
        rewardStatus = true
    }
}
