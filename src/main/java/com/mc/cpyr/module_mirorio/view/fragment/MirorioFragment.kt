/*
 * Runs a draw screen that is driven by a button and a Lottie animation. A tap on the close button
 * loads a Lottie composition, picks one of five image asset folders from a random index supplied
 * by the view model, and plays it. When the animation ends, the button is re-enabled and the view
 * model's draw is started. The view model answers through LiveData streams, each of which opens a
 * dialog chain through ActionDispatcher. After each chain, the status icon flies toward the wallet
 * view, the progress animation and sound are re-applied, and the auto-click switch can press the
 * button again to repeat the cycle.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.facade.annotation.Route
import ad.popup.dialog.AdController
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.update.scheduler.NetworkUpdateScheduler
import app.ad.dialog.ActionDispatcher
import app.ad.dialog.AdPopupDialog
import app.ad.dialog.CountdownDialog
import app.ad.dialog.RewardDialogFragment
import app.ad.dialog.RewardDoubleDialog
import app.dialog.ui.DialogHelper
import app.lottie.overlay.ModeController
import app.lottie.overlay.OverlayAnimation
import app.lottie.overlay.SoundPlayer
import app.toast.ToastHelper
import app.animation.effect.AnimatorFactory
import app.animation.effect.BaseAnimation
import app.lottie.overlay.SharedElementTransition.FlyCallback
import app.lottie.overlay.SharedElementTransition
import com.app.main.common.stat.track.AdTracker
import app.binding.enums.ProgressGauge
import app.lormenex.map.LotteryViewModel
import com.android.gfcctsdnm.twctsapple.R
import app.ui.databinding9.HeaderToolbarBinding
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.lifecycle.scope.AppContextProvider as AppContextHolder
import com.media.core.lottie.rx.EquipedSticker
import app.lottie.anim.LottieAnimObservable
import com.util.security.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import app.util.DensityUtil

/**
 * ARouter resolves this path string to the fragment, so callers that navigate by path must use
 * exactly this value.
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BindingFragment<HeaderToolbarBinding>() {

    // 进度动画图层
    private var revealAnimator: BaseAnimation? = null

    // 当前动画结束位置
    private var progressValue: Float = 0f

    // 自动点击
    private var autoClickEnabled = false

    /**
     * The base class gets the lazy viewModel here, so the first call is what creates or fetches
     * it.
     */
    override fun getStateHolder(): BaseViewModel = viewModel

    // ✅ 懒加载：OverlayAnimation
    private val scratchState: OverlayAnimation by lazy { OverlayAnimation() }

    // ✅ 懒加载：ViewModel
    private val viewModel: LotteryViewModel by lazy {
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this LotteryViewModel instance; NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    // ✅ 懒加载：AdHelper
    private val adHelper: ActionDispatcher by lazy { ActionDispatcher(this) }

    /**
     * attachToParent is false because the fragment system adds the returned root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HeaderToolbarBinding = HeaderToolbarBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // The mode is set on every resume, so a mode set elsewhere while this fragment was paused
        // is overwritten when it returns.
        ModeController.setModel(Model.SCRATCH)
    }

    private fun setupButtonLayout() {
        binding.content.closeButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on the first layout pass, so attachTo runs once,
                // after the button has a real width instead of 0.
                v.removeOnLayoutChangeListener(this)

                // Integer arithmetic: a 300px button with 40dp giving 80px at density 2 yields 150
                // - 80 = 70px.
                val offsetX =
                    (binding.content.closeButton.width / 2) - DensityUtil.dp2px(requireActivity(), 40)
                val offsetY = DensityUtil.dp2px(requireActivity(), 10)

                scratchState.attachTo(
                    binding.content.rootLayout,
                    binding.content.closeButton,
                    offsetX,
                    offsetY
                )
            }
        })

        // The zoom animation starts right away and does not wait for the layout listener above.
        DialogHelper.animateZoom(
            binding.content.closeButton,
            this
        )
    }

    /**
     * The order matters: revealAnimator must exist before applyScratchSettings runs at the end,
     * otherwise the first progress animation is skipped by the null-safe call in animateProgress.
     */
    override fun initViews() {
        AdTracker.trackScreen()

        binding.content.setViewModel(viewModel)

        viewModel.codesLiveData.observe(this) {
            // Each emitted list replaces the marquee items as a whole.
            binding.content.marqueeText.setItems(it)
        }

        viewModel.drawingLiveData.observe(this) {
            // ignore
        }

        // Each big-award emission requests an ad, and the award is posted back only when the ad
        // closes; an error shows a toast, and any other status posts nothing.
        viewModel.bigAwardLiveData.observe(this) { type ->
            AdController.requestAd(StringDecoder2.decryptString(byteArrayOf(), 102), childFragmentManager) { status ->
                when (status) {
                    AdStatus.CLOSE -> viewModel.postAwardValue(type)
                    AdStatus.ERROR -> ToastHelper.show(getString(R.string.ad_error))
                    else -> { /* ignore */ }
                }
            }
        }

        viewModel.giftBagLiveData.observe(this) { progress ->
            // 奖励进度
            showPrizeDialog(progress)
        }

        viewModel.redPacketLiveData.observe(this) { remaining ->
            // 剩余进度
            showRewardDialog(remaining)
        }

        viewModel.goldLiveData.observe(this) { score ->
            // 刮刮卡奖励
            showScoreDialog(score)
        }

        // The flag is read later, after dialogs and fly animations finish, to decide whether to
        // press the button automatically.
        binding.content.switchToggle.setOnCheckedChangeListener { _, isChecked ->
            // 设置是否自动点击
            autoClickEnabled = isChecked
        }

        // 初始化进度动画图层
        revealAnimator = AnimatorFactory().create(this, AnimType.VALUE) { liveData ->
            liveData.observe(this) { event ->
                if (event.isUpdate()) {
                    // Only update events change the balance; a label of "12.5" gives 12.5f, while
                    // a null or non-numeric label gives 0f.
                    binding.toolbar.setWalletBalance(event.label?.toFloatOrNull() ?: 0f)
                }
            }
        }

        // This listener closes the draw cycle: it blocks the button while playing and starts the
        // draw when playback ends.
        binding.content.loadingAnimation.addAnimatorListener(animatorListener)
        
        // throttleFirst drops taps within one second of an accepted tap; taps at 0ms, 400ms and
        // 1100ms let through the first and third.
        binding.content.closeButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!isFeatureEnabled) {
                    // With the feature disabled, a toast is the only effect and no animation is
                    // loaded.
                    Toast.makeText(requireContext(), getString(R.string.ad_unavailable), Toast.LENGTH_SHORT).show()
                    return@subscribeBy
                }
                LottieAnimObservable(
                    EquipedSticker(
                        StringDecoder2.decryptString(byteArrayOf(), 185),
                        StringDecoder2.decryptString(byteArrayOf(), 16)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {}) {
                        AdTracker.track()
                        // Lottie's composition cache is cleared before the image folder changes,
                        // so the new composition is not served from the cache.
                        LottieCompositionFactory.clearCache(requireContext())
                        // Indices 0 to 4 each select a folder; any other value keeps whichever
                        // folder was set before.
                        when (viewModel.pickRandomIndex()) {
                            0 -> binding.content.loadingAnimation.setImageAssetsFolder(StringDecoder.decryptString(byteArrayOf(), 18))
                            1 -> binding.content.loadingAnimation.setImageAssetsFolder(StringDecoder.decryptString(byteArrayOf(), 75))
                            2 -> binding.content.loadingAnimation.setImageAssetsFolder(StringDecoder2.decryptString(byteArrayOf(), 80))
                            3 -> binding.content.loadingAnimation.setImageAssetsFolder(StringDecoder.decryptString(byteArrayOf(), 159))
                            4 -> binding.content.loadingAnimation.setImageAssetsFolder(StringDecoder2.decryptString(byteArrayOf(), 178))
                        }
                        binding.content.loadingAnimation.setComposition(it)
                        // Starting playback fires onAnimationStart, which disables the button
                        // until the end.
                        binding.content.loadingAnimation.playAnimation()
                    }
            })

        // 初始化标题栏
        binding.toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener{
            override fun onRightClick() {
                requireActivity().finish()
                // Besides finishing the activity, the right button sends a local broadcast so that
                // in-process receivers registered for that action can react; the left button only
                // finishes.
                LocalBroadcastManager.getInstance(AppContextHolder.getContext())
                    .sendBroadcast(Intent(StringDecoder.decryptString(byteArrayOf(), 116)))
            }

            override fun onLeftClick() {
                requireActivity().finish()
            }

        })
        setupButtonLayout()
        applyScratchSettings()
    }

    // 进度动画执行器
    private fun animateProgress(from: Float, to: Float) {
        // The target is stored before animating, so the next call starts from it even when
        // revealAnimator is null and nothing animates; for example 0 to 0.4 over 1000ms, then 0.4
        // onward.
        progressValue = to
        revealAnimator?.let { animator ->
            animator.start(binding.content.statusIcon, 1000L, from, to)
        }
    }


    private fun applyScratchSettings() {
        // Each call animates from the last end value to the gauge's current value and also plays
        // the sound.
        animateProgress(progressValue, ProgressGauge.instance.getCurrentValue())
        SoundPlayer.play(requireContext())
    }

    /**
     * Property initializers run during construction, so this listener already exists when
     * initViews registers it.
     */
    private val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // Disabling the button stops a new tap from restarting playback, which the one-second
            // throttle alone cannot prevent for a longer animation.
            binding.content.closeButton.isEnabled = false
        }

        override fun onAnimationEnd(animator: Animator) {
            binding.content.closeButton.isEnabled = true
            // The draw is requested only after playback ends; the reset to frame 0 makes the next
            // play start from the beginning.
            viewModel.onDrawClicked(binding.content.closeButton)
            binding.content.loadingAnimation.cancelAnimation()
            binding.content.loadingAnimation.progress = 0f
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    /**
     * A result of -1 opens a countdown dialog whose completion runs the fly animation and progress
     * update; any other result skips the fly, can auto-press the button, and refreshes progress.
     */
    private fun showPrizeDialog(progress: Float) {
        adHelper.dispatch(
            AdPopupDialog.newInstance(5),
            parentFragmentManager,
            StringDecoder2.decryptString(byteArrayOf(), 104)
        ) { result ->
            if (result == -1) {
                adHelper.dispatch(
                    CountdownDialog.newInstance(progress),
                    parentFragmentManager,
                    StringDecoder2.decryptString(byteArrayOf(), 31)
                ) {
                    showRevealPanel()
                    applyScratchSettings()
                }
            } else {
                if (autoClickEnabled) binding.content.closeButton.performClick()
                applyScratchSettings()
            }
        }
    }

    private fun showScoreDialog(progress : Float) {
        // The completion callback runs the fly animation and then the progress update.
        adHelper.dispatch(
            RewardDialogFragment.newInstance(progress),
            parentFragmentManager,
            StringDecoder.decryptString(byteArrayOf(), 245)
        ) {
            showRevealPanel()
            applyScratchSettings()
        }
    }

    private fun showRewardDialog(progress : Float) {
        // This follows the same completion flow as showScoreDialog, with the remaining value
        // passed to the double-reward dialog.
        adHelper.dispatch(
            RewardDoubleDialog.newInstance(progress),
            parentFragmentManager,
            StringDecoder.decryptString(byteArrayOf(), 189)
        ) {
            showRevealPanel()
            applyScratchSettings()
        }
    }

    private fun showRevealPanel() {
        // The icon is made visible because onEnd below hides it after every flight.
        if (binding.content.statusIcon.visibility != View.VISIBLE) {
            binding.content.statusIcon.visibility = View.VISIBLE
        }

        SharedElementTransition.animateMultiple(
            binding.root,
            binding.content.statusIcon,
            binding.toolbar.userWalletView,
            4,
            object : FlyCallback {
                override fun onStart(animator: Animator) {}
                override fun update(value: Float) {}
                override fun onEnd(animator: Animator) {
                    binding.content.statusIcon.visibility = View.INVISIBLE
                    // Auto-click re-presses the button after the flight, which sends the tap
                    // through the same throttled click stream.
                    if (autoClickEnabled) binding.content.closeButton.performClick()
                }
            }
        )
    }

    /**
     * This is a getter, so the scheduler's value at the moment of each tap decides, not a value
     * cached when the fragment was created.
     */
    private val isFeatureEnabled: Boolean
        get() = NetworkUpdateScheduler.isEnabled
}
