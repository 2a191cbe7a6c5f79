/*
 * A ConstraintLayout that inflates its layout through data binding and drives its child views: the
 * reward icon's image and rotation, the content text, the action icon and a countdown label. The
 * vertical float animation is created on the first setAnimEnabled call and then started or paused.
 * The countDownState and available flags are stored for callers to read and set.
 */
package app.suspense.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.dialog.ui.FormatUtils
import app.res.ids3.LayoutIds
import app.ui.binding.layout.ItemInfoBinding
import kotlin.random.Random

/**
 * 漂浮视图，支持随机波动动画和状态管理
 */
internal class SuspenseView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this view while the instance is
     * built.
     */
    private val binding: ItemInfoBinding = DataBindingUtil.inflate<ItemInfoBinding>(
        LayoutInflater.from(context),
        LayoutIds.suspenseLayout,
        this,
        true
    )

    /* 是否处于倒计时状态 */
    var countDownState: Boolean = false

    /* 漂浮动画实例 */
    private var floatAnimator: ObjectAnimator? =  null

    /* 可用状态 */
    private var available: Boolean = true


    /**
     * The reward icon rotates from 360 to -45 to 0 degrees over each two-second cycle, repeating
     * forever.
     */
    fun startRewardRotation() {
        // 设置奖励图标的旋转动画
        rotateView(binding.suspenseRewardIv, 360f,-45f, 0f)
    }

    fun getContent():String{
        return binding.suspenseContent.text.toString()
    }
    /**
     *
     * 初始化漂浮动画
     * @param target 应用动画的目标视图
     */
    private fun initFloatAnimator(target: View) {
        // The values run -8, 8, -8, so each 1500 ms cycle starts and ends at the same offset and
        // RESTART does not jump.
        floatAnimator = ObjectAnimator.ofFloat(target, "translationY", -8f, 8f, -8f)
        floatAnimator?.setDuration(1500L)
        floatAnimator?.setRepeatCount(ObjectAnimator.INFINITE)
        floatAnimator?.setRepeatMode(ObjectAnimator.RESTART)
        floatAnimator?.setInterpolator(AccelerateDecelerateInterpolator())
        // The start delay is random between 0 and 1000 ms inclusive, so separate instances start
        // out of phase.
        floatAnimator?.setStartDelay((0L..1000L).random(Random))
    }


    fun isAvailable(): Boolean {
        return available
    }

    /* 设置可用状态 */
    fun setAvailable(available: Boolean) {
        this.available = available
    }

    /**
     * Each call creates and starts a new endlessly repeating animator, with the varargs as
     * rotation keyframes in degrees, and keeps no reference to it.
     */
    fun rotateView(target: View, vararg intArray: Float) {
         val rotationAnimator :ObjectAnimator? = ObjectAnimator.ofFloat(target, "rotation", *intArray)
        rotationAnimator?.setDuration(2000)
        rotationAnimator?.setRepeatCount(ObjectAnimator.INFINITE)
        rotationAnimator?.setRepeatMode(ObjectAnimator.RESTART)
        rotationAnimator?.setInterpolator(AccelerateDecelerateInterpolator())

        rotationAnimator?.start()
    }

    fun setAnimEnabled(enabled: Boolean) {
        // Creates the float animator on first use, targeting this whole view rather than a child.
        if (floatAnimator == null) {
            initFloatAnimator(this)
        }
        if (enabled) {
            floatAnimator?.start() // 启动漂浮动画
        } else {
            floatAnimator?.pause() // 暂停动画
        }
    }

    /**
     * Sets the reward icon's image, not this view's background drawable.
     */
    fun setBackground(resId: Int) {
        binding.suspenseRewardIv.setImageResource(resId)
    }

    fun setContent(content: String?) {
        // A null content leaves the current text unchanged instead of clearing it.
        if (content == null) return
        binding.suspenseContent.text = content
    }
    fun setCountDownTimer(time: Long) {
        // For example, time 5000 shows the formatted duration and leaves countDownState true. A
        // time of 0 or less hides and clears the label and sets countDownState back to false.
        countDownState = true
        if (time > 0) {
            binding.suspenseCountDownTv.visibility = View.VISIBLE
            binding.suspenseCountDownTv.text = FormatUtils.formatDuration(time)
        } else {
            countDownState = false
            binding.suspenseCountDownTv.visibility = View.GONE
            binding.suspenseCountDownTv.text = ""

        }
    }
    /**
     * Sets the action icon's image, not this view's foreground drawable.
     */
    fun setForeground(resId: Int) {
        binding.actionIcon.setImageResource(resId)
    }
}
