/*
 * A ConstraintLayout that inflates its own layout and shows a reward icon, a text and an optional
 * countdown label. A rotation on the icon starts whenever startRewardIconSpin is called. A bounce
 * on the whole view is built on the first setAnimEnabled call and then started or paused by later
 * calls. setCountDownTimer shows the formatted remaining time while it is positive and hides the
 * label otherwise, and countDownState follows which case happened.
 */
package app.ui.suspense

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.dialog.ui.FormatUtils
import app.resource.ids2.ResourceIdSetB
import app.ui.databinding3.BaseLayoutBinding

class SuspenseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: BaseLayoutBinding

    ///是否可用
    var available: Boolean = true


    init {
        // attachToRoot is true, so the layout's views become children of this view. binding is set
        // here before any method can use it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), ResourceIdSetB.resIdB15, this, true
        )
    }


    fun startRewardIconSpin() {
        // The keyframes are 360, -45 and 0 degrees over 2 s. Each cycle spins back through a full
        // turn, overshoots to -45 and settles at 0.
        animateRotation(binding.suspenseRewardIv, 360f, -45f, 0f)
    }

    //获取内容文字
    val content: String
        get() = binding.suspenseContent.text.toString()

    private fun startBounceAnimation(mBubbleImageView: View?) {
        // The translationY path goes -8 → 8 → -8 pixels over 1.5 s. Each loop ends where it
        // started, so RESTART causes no jump.
        animator = ObjectAnimator.ofFloat(mBubbleImageView, "translationY", -8f, 8f, -8f)?.apply {
            duration = 1500 // 动画总时长1.5秒
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator() // 加速再减速效果
            /*
          * 随机延迟时间，StartDelay值的取值范围0-1000毫秒
        */
            startDelay = (0L..1000L).random()
        }
    }

    /**
     * Stays null until the first setAnimEnabled call. Only that method creates the animator, and
     * later calls reuse it.
     */
    private var animator: ObjectAnimator? = null


    fun setAnimEnabled(boolean: Boolean) {
        if (animator == null) {
            startBounceAnimation(this@SuspenseView)
        }
        // With false, pause() holds the view at its current offset instead of resetting it.
        if (boolean) {
            animator?.start()
        } else {
            animator?.pause()
        }
    }


    private fun animateRotation(view: View, vararg angles: Float) {
        ObjectAnimator.ofFloat(view, "rotation", *angles)?.apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * This overloads View.setBackground with an Int. It changes the reward icon's image, not this
     * view's background.
     */
    fun setBackground(resId: Int) {
        binding.suspenseRewardIv.setImageResource(resId)
    }

    /**
     * This changes the close icon's image. It does not set View's foreground.
     */
    fun setForeground(resId: Int) {
        binding.closeIcon.setImageResource(resId)
    }

    fun setContent(text: String?) {
        // A null text leaves the current text as it is instead of clearing it.
        if (text == null) return
        binding.suspenseContent.text = text
    }


    var countDownState = false
    fun setCountDownTimer(time: Long) {
        countDownState = true
        // countDownState ends true only when time > 0. For example, time 0 hides the label,
        // empties it and sets the state to false.
        if (time > 0L) {
            binding.suspenseCountDownTv.visibility = VISIBLE
            binding.suspenseCountDownTv.text = FormatUtils.formatDuration(time)
        } else {
            countDownState = false
            binding.suspenseCountDownTv.visibility = GONE
            binding.suspenseCountDownTv.text = ""
        }
    }
}
