/*
 * Shows a full-screen red-packet dialog that plays a chain of Lottie animations and closes once
 * the view model emits a UI event. When the activity is created, setupViews reports the show
 * event, loads an ad, styles the title and starts the background light. At 46% of that light it
 * plays the choose animation once and arms an 8-second countdown. Either the countdown or a tap on
 * the root starts the foreground light, and the end of that light registers the observer that
 * dismisses the dialog. Teardown reports -1 as the result and clears the light listeners.
 */
package app.rallavel.dialog

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.logger.Logger
import com.dn.cxs.common.utils.SoundRes
import app.collision.SoundPlayer
import app.step.core.main.databinding.DialogNewBinding
import app.reward.dialog.StepViewModel
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import ad.popup.dialog.AdController
import app.lottie.overlay.CountdownTimer
import app.actions.ActionTrigger
import app.ad.dialog.base.BaseAdDialog
import app.clock.util.EventDispatcher
import app.lottie.overlay.SpanStyler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewDialog : BaseAdDialog<Int>() {

    lateinit var binding: DialogNewBinding

    companion object {
        val TAG = NewDialog::class.java.simpleName
    }

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * Scoped to this dialog and built with the no-argument factory on first access, which is the
     * first end of the foreground light animation.
     */
    val viewModel: StepViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[StepViewModel::class.java]
    }

    /**
     * Assigns the lateinit field before returning it, so every other method that touches binding
     * depends on this having run first.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding? {
        binding = DialogNewBinding.inflate(inflater, group, false)
        return binding
    }

    // 开始光分裂动画
    private fun startLightAnimation() {

        // Removing old listeners first means a second start, from both a tap and the countdown,
        // replaces the end listener instead of adding another.
        binding.ltNewLightFont.removeAllAnimatorListeners()
        binding.ltNewLightFont.setVisibility(View.VISIBLE)
        binding.ltNewLightFont.setAnimation("light/data.json")
        binding.ltNewLightFont.setImageAssetsFolder("light/images")
        // 监听动画播放完毕
        binding.ltNewLightFont.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The observer is bound to the dialog itself; any non-null event dismisses it, and
                // a null event is ignored.
                viewModel.uiEvents.observe(this@NewDialog, Observer {
                    scope.launch(Dispatchers.Main) {
                        it?.apply {
                            // 掉接口后弹窗消失
                            dismissAllowingStateLoss();
                        }
                    };
                })
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        binding.ltNewLightFont.playAnimation()
    }

    // 开始 选是-弹出弹窗 动画
    private fun startChooseAnimation() {
        binding.ltNewAnimationArea.setAnimation("redpack_choose/data.json")
        binding.ltNewAnimationArea.setImageAssetsFolder("redpack_choose/images")
        // The finger hint appears only on the frame whose fraction is exactly 1, the last frame.
        binding.ltNewAnimationArea.addAnimatorUpdateListener { animator ->
            if (animator.animatedFraction == 1f)
                binding.ltRallaVelDialogFinger.visibility = View.VISIBLE
        }
        binding.ltNewAnimationArea.playAnimation()
    }

    private fun startDismissCountdown(){
        // Fires 8 seconds after the choose animation starts, whether or not the user has tapped,
        // so the foreground light always starts by then.
        val timer = CountdownTimer(this)
        timer.schedule(TimeUnit.SECONDS, 8) {
            EventDispatcher.reportError("Z_newfriend_show_auto")
            startLightAnimation()
        }
    }

    override fun onDestroyView() {
        // Reports -1 before the superclass teardown, so this result is dispatched each time the
        // view is destroyed.
        dispatchResult(-1)
        super.onDestroyView()
        binding.ltNewLightBack.removeAllAnimatorListeners()
        binding.ltNewLightFont.removeAllAnimatorListeners()
    }

    private val playVideoPage = "newfriend_video"
    override fun getAdSlot(): String {
        return playVideoPage
    }

    override fun shouldShowAd(): Boolean {
        // cancelable starts true and is not reassigned in this class, so this returns true.
        return cancelable
    }

    // 选择动画只启动一次
    private var chooseStarted = false

    // 播放弹窗背景动画
    private fun playLightBackAnimation() {

        binding.ltNewLightBack.removeAllAnimatorListeners()
        binding.ltNewLightBack.setVisibility(View.VISIBLE)
        binding.ltNewLightBack.setAnimation("light/data.json")
        binding.ltNewLightBack.setImageAssetsFolder("light/images")

        binding.ltNewLightBack.addAnimatorUpdateListener { animator ->
            val progress = animator.animatedFraction
            // 46% 的进度开始播放选择动画
            if (progress > 0.46 && !chooseStarted) {
                chooseStarted = true

                startChooseAnimation()
                startDismissCountdown()
            }
            Logger.info("light progress:${progress}")
        }

        binding.ltNewLightBack.playAnimation()

        SoundPlayer.play(SoundRes.REDPACKET_NEW)
    }

    private fun setupViews() {

        EventDispatcher.reportError("Z_newfriend_show")
        // 加载广告
        AdController.loadAd("newfriend_msg", binding.adContainer, viewLifecycleOwner) { }

        // Styles the "100" inside the title at size 32, bold, in the given color.
        binding.clNewTitle.text = SpanStyler.instance.sizeColorBold(
            "领取现金红包 最高100元",
            "100",
            32,
            Color.parseColor("#FFD200"),
            true
        )

        // A tap anywhere on the dialog starts the foreground light, which leads to dismissal once
        // the view model emits.
        binding.root.setOnClickListener {

            EventDispatcher.reportError("Z_newfriend_show_click")
            ActionTrigger.trigger()

            // 领取红包
            // 光分裂动画
            startLightAnimation()

            Logger.info("我准备领取红包了")
        }

        // 开始光动画
        playLightBackAnimation()
    }

    /**
     * setupViews runs here because the binding already exists by this point.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        setupViews()
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    private var cancelable = true

    // 全屏显示
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Height also matches the parent, so together with the width and the transparent background
     * the dialog covers the whole window.
     */
    override val layoutHeight: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
