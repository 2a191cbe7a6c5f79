/*
 * Shows a reward dialog that adds an amount to the shared ProgressGauge, displays the new total
 * and how far it is from 100, and closes by passing a result to notifyResult. After the activity
 * is created, loadAd wires the ad container, the click handlers and the cash texts, then
 * playEntryAnimation brings the footer in. When that ends, the cash views, a looping finger hint
 * and a progress animation appear. The end of the progress animation starts a second animation,
 * which finally reveals the hint text. Video mode hides the close button and lets a tap on the
 * header close the dialog.
 */
package app.rallavel.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.databinding.ViewDataBinding

import com.dn.cxs.common.utils.SoundRes

import app.clock.util.EventDispatcher
import app.actions.ActionTrigger
import ad.popup.dialog.AdController
import app.dialog.ui.DialogHelper
import app.dialog.ui.FormatUtils
import app.binding.enums.ProgressGauge
import app.ui.dialog.binding.BtnDialogFragment
import app.collision.SoundPlayer
import app.step.core.main.databinding.DialogVirunRallaVelBinding

/**
 * The no-argument constructor is the one used when the fragment is recreated, so videoMode and
 * cashAmount depend on arguments having been set through the other constructor.
 */
class RallaVelDialog3() : BtnDialogFragment() {
    /** The mode and amount go into the arguments, so a dialog that the system recreates keeps them. */
    constructor(videoMode: Boolean, cashAmount: Float) : this() {
        arguments = Bundle().apply { putBoolean(ARG_VIDEO_MODE, videoMode); putFloat(ARG_CASH_AMOUNT, cashAmount) }
    }

    /**
     * A ColorDrawable of colour 0 is fully transparent, so only the layout's own views show.
     */
    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(0)
    }

    private fun bindCashContent() {
        // Each call adds cashAmount to the shared gauge again, so this must run once per dialog (a
        // recreated dialog adds nothing); the amounts shown below read the gauge after the increase.
        if (!restored) ProgressGauge.getInstance().increaseValue(cashAmount)
        // Example: a gauge at 37.5 and a cashAmount of 2.5 show 40.00 here and 60.00 in the hint
        // below. The subtraction is not limited, so a gauge above 100 gives a negative figure.
        binding.tvRallaVelDialogCash.text = FormatUtils.formatFloat(ProgressGauge.getInstance().getCurrentValue(), 2)
        val remaining = FormatUtils.formatFloat(
            100f - ProgressGauge.getInstance().getCurrentValue(), 2
        )
        binding.tvRallaVelDialogProgressHint.text = "还差" + remaining + "元提现"
        val rewardAmount = FormatUtils.formatFloat(cashAmount, 2)
        // Both branches set the same amount text. They differ in the button label, in the close
        // button's visibility, and in the reward-show trigger, which fires only outside video
        // mode.
        if (videoMode) {
            binding.tvRallaVelDialogContinue.text = "再领5元"
            binding.ivRallaVelDialogClose.visibility = View.GONE
            binding.tvRallaVelDialogNum.text = "恭喜获得${rewardAmount}元"
        } else {
            ActionTrigger.onRewardShow()
            binding.tvRallaVelDialogContinue.text = "继续赚钱"
            binding.ivRallaVelDialogClose.visibility = View.VISIBLE
            binding.tvRallaVelDialogNum.text = "恭喜获得${rewardAmount}元"
        }
        // Video mode reports Activity.RESULT_OK, while the other mode reports
        // DEFAULT_REQUEST_CODE. Both dismiss with state loss allowed, so a click that comes after
        // the state is saved does not throw.
        binding.clRallaVelDialogContinue.setOnClickListener {
            EventDispatcher.reportError("Z_money_popup_click")
            ActionTrigger.onContinueClick()
            if (videoMode) {
                notifyResult(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            } else {
                dismissWithDefaultCode()
            }
        }
    }

    private fun startProgressAnimation() {
        binding.ltRallaVelDialogProgress.visibility = View.VISIBLE
        binding.ltRallaVelDialogProgress.setAnimation("progress/data.json")
        binding.ltRallaVelDialogProgress.setImageAssetsFolder("progress/images/")
        // Chains the steps: when the progress animation ends, startRewardCloseAnimation runs. The
        // other callbacks do nothing.
        binding.ltRallaVelDialogProgress.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                startRewardCloseAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.ltRallaVelDialogProgress.playAnimation()
    }

    private fun startRewardCloseAnimation() {
        binding.ltRallaVelDialogProgressHint.visibility = View.VISIBLE
        binding.ltRallaVelDialogProgressHint.setAnimation("reward_close/data.json")
        binding.ltRallaVelDialogProgressHint.setImageAssetsFolder("reward_close/images/")
        binding.ltRallaVelDialogProgressHint.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The hint text was already filled in by bindCashContent and becomes visible only
            // after this last animation ends.
            override fun onAnimationEnd(animation: Animator) {
                binding.tvRallaVelDialogProgressHint.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.ltRallaVelDialogProgressHint.playAnimation()
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // The field is assigned here, before onActivityCreated, so every later read of the
        // lateinit binding finds it set.
        binding = DialogVirunRallaVelBinding.inflate(inflater, group, false)
        return binding
    }

    private fun dismissWithDefaultCode() {
        // Passes 16 rather than Activity.RESULT_OK, which the close button, the header tap and the
        // video-mode continue button pass.
        val defaultRequestCode = DEFAULT_REQUEST_CODE
        notifyResult(defaultRequestCode)
        dismissAllowingStateLoss()
    }

    private fun showCashInfo() {
        // Matches bindCashContent: the close button shows only outside video mode. This runs after
        // the entry animation, which is why the views appear late.
        if (videoMode.not()) {
            binding.ivRallaVelDialogClose.visibility = View.VISIBLE
        }
        binding.tvRallaVelDialogCash.visibility = View.VISIBLE
        binding.tvRallaVelDialogCashHint.visibility = View.VISIBLE
        binding.tvRallaVelDialogCashTitle.visibility = View.VISIBLE
        binding.tvRallaVelDialogNum.visibility = View.VISIBLE
        binding.clRallaVelDialogContinue.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must be set before loadAd runs, because loadAd ends in bindCashContent, which reads
        // restored to skip the gauge increase.
        restored = savedInstanceState != null
        loadAd()
        playEntryAnimation()
    }

    private fun playEntryAnimation() {
        // The footer turns once around its vertical axis while growing from zero to full size. All
        // three animations run together over 800 ms and slow down toward the end.
        val rotation = ObjectAnimator.ofFloat(binding.footerLayout, "rotationY", 0f, 360f)
        val scaleUpX = ObjectAnimator.ofFloat(binding.footerLayout, "scaleX", 0f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(binding.footerLayout, "scaleY", 0f, 1f)
        val set = AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            duration = 800
            play(rotation).with(scaleUpX).with(scaleUpY)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The cash views, the finger hint and the progress animation start only after the
                // footer has finished appearing.
                override fun onAnimationEnd(animation: Animator) {
                    showCashInfo()
                    showFingerHint()
                    startProgressAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        set.start()
    }

    private fun showFingerHint() {
        binding.ltRallaVelDialogFinger.visibility = View.VISIBLE
        binding.ltRallaVelDialogFinger.setAnimation("finger/data.json")
        binding.ltRallaVelDialogFinger.setImageAssetsFolder("finger/images/")
        // A repeat count of -1 makes the finger animation loop with no limit.
        binding.ltRallaVelDialogFinger.setRepeatCount(-1)
        binding.ltRallaVelDialogFinger.playAnimation()
    }

    private fun loadAd() {
        // The ad status is not used here
        AdController.showAdInContainer(
            "load_msg", binding.adContainer, viewLifecycleOwner) {
            }
        // Fixed event names are reported through EventDispatcher.reportError: the show event here,
        // and the close and continue events in the click listeners.
        EventDispatcher.reportError("Z_money_popup_show")
        if (!videoMode) {
            DialogHelper.configureDialog(this)
        }
        SoundPlayer.play(SoundRes.REDPACKET_REWARD)
        binding.ivRallaVelDialogClose.setOnClickListener {
            EventDispatcher.reportError("Z_money_popup_close")
            notifyResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        // Tapping outside the content closes the dialog only in video mode
        binding.headerLayout.setOnClickListener {
            if (videoMode) {
                notifyResult(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            }
        }
        // Runs last, after restored has been set and the close and header listeners are attached.
        bindCashContent()
    }

    /**
     * Both height and width are MATCH_PARENT, so the dialog covers the whole window, with the
     * transparent background around the content.
     */
    override val layoutHeight: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Read from the arguments on every access, so the value survives recreation. requireArguments
     * throws if no arguments were set.
     */
    val videoMode: Boolean get() = requireArguments().getBoolean(ARG_VIDEO_MODE)
    private val cashAmount: Float get() = requireArguments().getFloat(ARG_CASH_AMOUNT)

    /** Set in onActivityCreated: a dialog that the system recreated has added its amount to the gauge already. */
    private var restored = false

    private lateinit var binding: DialogVirunRallaVelBinding

    companion object {
        /**
         * Returns the class's simple name for use as the fragment tag.
         */
        fun getTag(): String = TAG

        private val TAG = RallaVelDialog3::class.java.simpleName

        /**
         * The result that dismissWithDefaultCode passes to notifyResult.
         */
        val DEFAULT_REQUEST_CODE = 16

        private const val ARG_VIDEO_MODE = "videoMode"
        private const val ARG_CASH_AMOUNT = "cashAmount"
    }
}
