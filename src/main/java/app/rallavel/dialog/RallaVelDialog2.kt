/*
 * Shows a full-screen dialog whose card flips and scales into view, then loops a finger hint. Each
 * tap on the close icon plays one video ad out of a sequence of three. The shared `step` counter
 * links the ad callbacks to the progress styling. `onDisplay` raises `step` and reports an event,
 * and `onClose` restyles the progress icons, saves `step` and, once it reaches 3, returns
 * `RESULT_OK` and dismisses. `onActivityCreated` drives setup, so the binding must already be
 * inflated by `inflateBinding` before any of it runs.
 */
package app.rallavel.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieDrawable
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageResource

import ad.popup.dialog.AdController
import ad.popup.dialog.AdEventLogger
import app.rallavel.R
import app.clock.util.EventDispatcher
import app.android.helpers.ResourceUtil
import app.android.helpers.SpanUtil
import app.dialog.ui.DialogHelper
import app.dialog.ui.ToastUtils
import app.lifecycle.scope.AppContextProvider
import app.lifecycle.scope.LifecycleTaskQueue
import app.step.core.main.databinding.DialogNewGetLuckPacketBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.withdraw.storage.AppPrefs

class RallaVelDialog2 : BtnDialogFragment() {

    /**
     * Every ad callback routes its work through this queue, which is built with this fragment,
     * instead of touching views directly from the callback.
     */
    private val presenter = LifecycleTaskQueue(this)

    /**
     * Counts displayed ads. It is seeded from the `new_param_step` argument in `bindViews`, raised
     * once per `onDisplay`, and clamped to 3 in `onClose`.
     */
    private var step = 0

    companion object Factory {

        /**
         * Stores the starting step under `new_param_step`, the same key `bindViews` reads.
         * Fragment arguments are kept when the framework recreates the fragment, so the step
         * survives recreation.
         */
        fun newInstance(step: Int): RallaVelDialog2 {
            val bundle = Bundle()
            bundle.putInt("new_param_step", step)
            return RallaVelDialog2().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set only in `inflateBinding`. Every other method reads it, so calling one of them before
     * inflation throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: DialogNewGetLuckPacketBinding

    /**
     * A transparent window background leaves only the layout's own card visible over the dimmed
     * screen.
     */
    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Loads the Lottie JSON and its image folder from assets and repeats forever. It runs only
     * after the entrance animation ends, so the hint appears once the card has settled.
     */
    fun showFingerHint() {
        binding.ltRallaVelDialogFinger.visibility = View.VISIBLE
        binding.ltRallaVelDialogFinger.setAnimation("finger/data.json")
        binding.ltRallaVelDialogFinger.setImageAssetsFolder("finger/images/") // 设置图片资源文件夹路径
        binding.ltRallaVelDialogFinger.repeatCount = LottieDrawable.INFINITE
        binding.ltRallaVelDialogFinger.playAnimation()
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = DialogNewGetLuckPacketBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Fills `adContainer` under the `load_msg` key with a fresh config. The trailing lambda is
     * empty, so the load result is ignored here.
     */
    fun loadAd() {
        val adController = AdController
        val adConfig = adController.createAdConfig()
        val adContainer = binding.adContainer
        adController.showAdInContainer(
            "load_msg",
            adContainer,
            this,
            adConfig
        ) {}
    }

    /**
     * The entrance animation starts first, so the card begins scaled to zero. `bindViews` then
     * wires the clicks and reads the step argument.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        playEntranceAnimation()
        loadAd()
        bindViews()

    }

    override fun onDestroyView() {
        // Stops the countdown while `binding` still refers to live views, before the superclass
        // tears the view down.
        binding.countDownView.stopCountdown()
        super.onDestroyView()
    }

    fun bindViews() {
        DialogHelper.configureDialog(this)
        EventDispatcher.reportError("Z_new_8888_show")
        // Apply the step style once the first video icon has been laid out
        if (ViewCompat.isLaidOut(binding.ivNewLuckVideo1) && !binding.ivNewLuckVideo1.isLayoutRequested) {
            applyStepStyle()
        } else {
            // The listener removes itself on its first call, so `applyStepStyle` runs once after
            // layout instead of on every later relayout.
            binding.ivNewLuckVideo1.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    applyStepStyle()
                }

            })
        }
        binding.tvRallaVelDialogCashTitle.text =
            SpanUtil.applySizeAllPlain(
                "提现8888元",
                arrayOf("8888"),
                40
            )
        // Both a missing key and null arguments fall back to 0, meaning no video has been watched
        // yet.
        step = arguments?.getInt("new_param_step", 0) ?: 0
        binding.closeIcon.setOnClickListener {
            // Chooses the ad unit from the current step. With step 1 it plays `8888_second_video`,
            // and with step 2 it plays `8888_third_video`. Any other value, including 0 or 3,
            // falls back to `8888_first_video`.
            val adUnitId = when (step) {
                1 -> "8888_second_video"
                2 -> "8888_third_video"
                else -> "8888_first_video"
            }
            val adCallbackHandler: AdEventLogger = object : AdEventLogger() {
                override fun onDisplay() {
                    super.onDisplay()
                    // Each displayed ad raises `step` by one and reports the matching event. For
                    // example, a dialog opened with step 1 moves to 2 and reports
                    // `Z_new_8888_two_video`. Values above 3 report nothing.
                    presenter.execute {
                        step += 1
                        when (step) {
                            1 -> {
                                EventDispatcher.reportError("Z_new_8888_one_video")
                            }

                            2 -> {
                                EventDispatcher.reportError("Z_new_8888_two_video")
                            }

                            3 -> {
                                EventDispatcher.reportError("Z_new_8888_get")
                            }
                        }
                    }
                }

                override fun onAdShow(): Boolean {
                    return false
                }

                // A failed ad leaves `step` unchanged and only shows a toast, so the next tap
                // retries the same ad unit.
                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtils.showToastOrDefault("领取奖励失败")
                }

                override fun onClose() {
                    super.onClose()
                    // Traced from step 2: `onDisplay` moves it to 3, and `onClose` then marks all
                    // three icons, clamps to 3, returns `RESULT_OK` and dismisses.
                    // `withdrawVideo1` is written on every close, whether or not the dialog
                    // dismisses.
                    presenter.execute {
                        applyStepStyle()
                        if (step >= 3) {
                            step = 3
                            notifyResult(Activity.RESULT_OK)
                            dismissAllowingStateLoss()
                        }
                        AppPrefs.instance.withdrawVideo1 = step
                    }
                }
            }
            AdController.showAd(adUnitId, adCallbackHandler)
        }
        // Tapping the countdown closes the dialog with result code -2 and does not save `step`.
        binding.countDownView.setOnClickListener {
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
    }
    /**
     * The styling is cumulative. Step 1 marks the first icon, step 2 also marks the second icon
     * and the first connector, and any step above 2 marks all three icons and both connectors. A
     * step of 0 or below leaves the layout unchanged.
     */
    private fun applyStepStyle() {
        if (step == 1) {
            binding.ivNewLuckVideo1.imageResource = R.drawable.ic_new_luck_video_checked
            binding.primaryButtonText.setTextColor(ResourceUtil.getColor(R.color.new_luck_step_checked))
            binding.tvRallaVelDialogContinue.text = "继续视频"
        } else if (step == 2) {
            binding.ivNewLuckVideo1.imageResource = R.drawable.ic_new_luck_video_checked
            binding.primaryButtonText.setTextColor(ResourceUtil.getColor(R.color.new_luck_step_checked))
            binding.ivNewLuckVideo2.imageResource = R.drawable.ic_new_luck_video_checked
            binding.secondaryButtonText.setTextColor(ResourceUtil.getColor(R.color.new_luck_step_checked))
            binding.newLuckView1.backgroundColor = ContextCompat.getColor(
                AppContextProvider.getContext(),
                R.color.new_luck_step_checked
            )
            binding.tvRallaVelDialogContinue.text = "继续视频"
        } else if (step > 2) {
            binding.ivNewLuckVideo1.imageResource = R.drawable.ic_new_luck_video_checked
            binding.primaryButtonText.setTextColor(ResourceUtil.getColor(R.color.new_luck_step_checked))
            binding.ivNewLuckVideo2.imageResource = R.drawable.ic_new_luck_video_checked
            binding.secondaryButtonText.setTextColor(ResourceUtil.getColor(R.color.new_luck_step_checked))
            binding.ivNewLuckVideo3.imageResource = R.drawable.ic_new_luck_video_checked
            binding.hintText.setTextColor(ResourceUtil.getColor(R.color.new_luck_step_checked))
            binding.newLuckView1.backgroundColor = ContextCompat.getColor(
                AppContextProvider.getContext(),
                R.color.new_luck_step_checked
            )
            binding.newLuckView2.backgroundColor = ContextCompat.getColor(
                AppContextProvider.getContext(),
                R.color.new_luck_step_checked
            )
            binding.tvRallaVelDialogContinue.text = "继续视频"
        }
    }
/**
 * 播放从 rotationY=0 → 360 的入场翻牌动画，结束后显示手指引导。
 */
    private fun playEntranceAnimation() {
        // Rotation, `scaleX` and `scaleY` all target `cardLayout`, so the card spins once while
        // growing from nothing to full size.
        val rotationAnimator = ObjectAnimator.ofFloat(
            binding.cardLayout, "rotationY", 0f, 360f
        )

        val scaleXAnimator = ObjectAnimator.ofFloat(binding.cardLayout, "scaleX", 0f, 1f)

        val scaleYAnimator = ObjectAnimator.ofFloat(binding.cardLayout, "scaleY", 0f, 1f)

        AnimatorSet().apply {
            // The set's interpolator and 800 ms duration override those of each child, so all
            // three animations decelerate over the same span.
            interpolator = DecelerateInterpolator()
            duration = 800
            play(rotationAnimator).with(scaleXAnimator).with(scaleYAnimator)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // On Android, cancelling an animator also calls `onAnimationEnd`, so the finger
                // hint appears even if the entrance animation is cut short.
                override fun onAnimationEnd(animation: Animator) {
                    showFingerHint()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Together with `layoutHeight`, this makes the dialog window fill the screen in both
     * dimensions.
     */
    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override val layoutHeight: Int get() = WindowManager.LayoutParams.MATCH_PARENT
}
