/*
 * Shows a full-screen reward dialog that displays a gold amount and a multiplier, counts down
 * before revealing a close button, and lets the user tap an action button to request an ad. The
 * gold amount travels from newInstance through the fragment arguments into onActivityCreated,
 * which wires the views, starts the countdown and loads a native ad into the container. Ad results
 * from the action button flow into dispatchAdStatus, which refreshes the gold view or dismisses
 * with result code -2 through the lifecycle task queue. The countdown subscriptions live in
 * countdownJob and are cleared in onDestroyView.
 */
package app.ad.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.info.NativeAdInfo
import ad.popup.dialog.AdController
import app.databinding.cashprogress.SelfGoldBinding
import app.dialog.ui.FormatUtils
import app.dialog.ui.animateZoom
import app.lifecycle.scope.DisplayInfo
import app.lifecycle.scope.LifecycleTaskQueue
import app.lottie.overlay.ImageLoader
import app.lottie.overlay.ModeController
import app.lottie.overlay.OverlayAnimation
import app.lottie.overlay.SchemeHelper
import app.resource.ids4.StringIds
import app.startup.tasks.StartupTasks
import app.util.crypto2.ByteStringDecoder
import app.util.crypto2.StringDecoder
import app.util.dimen.DensityUtil
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import androidx.lifecycle.setViewTreeLifecycleOwner

class RewardDialogFragment : BaseBindingDialogFragment<SelfGoldBinding>() {

    private var gold: Float = 0.0F
    /**
     * Holds the countdown subscriptions; startCountdown creates it on demand, and onDestroyView
     * clears and nulls it so later ticks stop writing to the released binding.
     */
    var countdownJob: CompositeDisposable? = null
    var multiple: Int = 1

    /**
     * Runs blocks tied to this fragment's lifecycle; the ad callbacks that update views or dismiss
     * the dialog go through it.
     */
    private val presenter = LifecycleTaskQueue(this)

    companion object {
        // Stores gold under a key produced by ByteStringDecoder; onActivityCreated reads it back
        // with the same call and falls back to 0 when arguments are missing.
        fun newInstance(gold: Float): RewardDialogFragment {
            val bundle = Bundle()
            bundle.putFloat(ByteStringDecoder.decryptString(byteArrayOf(), 220), gold)
            val fragment = RewardDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SelfGoldBinding = SelfGoldBinding.inflate(inflater, parent, false)

    private val viewModel: OverlayAnimation by lazy { OverlayAnimation() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Gives the gold view a lifecycle owner through the view tree for lifecycle-aware code
        // beneath it.
        binding.goldView.setViewTreeLifecycleOwner(this)

        gold = arguments?.getFloat(ByteStringDecoder.decryptString(byteArrayOf(), 220), 0f) ?: 0f

        // With 4 seconds the text shows 3, 2, 1, and the close button appears on the fourth tick,
        // about three seconds in, because the first tick fires immediately.
        startCountdown(4)
        applyModelMode(ModeController.currentModel)

        // Stays hidden until the countdown finishes; closing sets result code -2 before
        // dismissing.
        binding.closeView.visibility = View.GONE
        binding.closeView.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        multiple = NativeAdInfo.DisplayUtils.instance.multiple
        binding.multipleText.text = "" + multiple
        // The recorded total is scaled, e.g. gold 1.5 with multiple 2 records 3.0, while goldText
        // and the gold view show the unscaled gold.
        NativeAdInfo.DisplayUtils.instance.setGoldTotal(gold * multiple)

        binding.goldText.text = ByteStringDecoder.decryptString(byteArrayOf(), 49) + FormatUtils.formatFloat(gold, 2) + ""

        updateGoldNum(gold)

        // The button width is known only after layout, so the listener waits for the first layout
        // pass and removes itself. The overlay is then attached once, at half the button width
        // minus 40dp across and 10dp down.
        binding.actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                val w = binding.actionButton.width / 2
                val x = w - DensityUtil.dpToPx(requireActivity(), 40)
                val y = DensityUtil.dpToPx(requireActivity(), 10)
                viewModel.attachTo(binding.rootLayout, binding.actionButton, x, y)
            }
        })

        val text = SchemeHelper.withDefaultScheme(getString(StringIds.actionButtonText))
        binding.actionButton.text = text

        binding.actionButton.animateZoom(viewLifecycleOwner)

        binding.actionButton.setOnClickListener {
            // Disabling the button blocks a second ad request from repeated taps; none of the
            // statuses handled in dispatchAdStatus re-enables it.
            binding.actionButton.isEnabled = false
            val model = ModeController.currentModel
            when (model) {
                Model.PRIMARY -> StartupTasks.onActionClickedPrimary()
                Model.SECONDARY -> StartupTasks.onActionClickedSecondary()
                else -> {}
            }
            AdController.requestAd(ByteStringDecoder.decryptString(byteArrayOf(), 78), childFragmentManager) { status: AdStatus ->
                dispatchAdStatus(status)
            }
        }

        // Loads a native ad into the container; only SHOW_SUCCESS triggers the startup callback
        // for the current model.
        AdController.showAdInContainer(
            StringDecoder.decryptString(byteArrayOf(), 42),
            binding.adContainer,
            this
        ) {
            if (it == AdStatus.SHOW_SUCCESS) {
                when (ModeController.currentModel) {
                    Model.PRIMARY -> StartupTasks.onNativeAdShownPrimary()
                    Model.SECONDARY -> StartupTasks.onNativeAdShownSecondary()
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownJob?.clear()
        countdownJob = null
    }

    override fun onStart() {
        super.onStart()
        // The window is sized to the screen dimensions from DisplayInfo and pinned to the top in
        // onStart, since the dialog window exists by then.
        dialog?.window?.setLayout(DisplayInfo.screenWidth, DisplayInfo.screenHeight)
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    fun startCountdown(seconds: Long) {
        // With zero seconds it returns before any disposable is created; take(0) would complete at
        // once without revealing the close button.
        if (seconds == 0L) return
        if (countdownJob == null) {
            countdownJob = CompositeDisposable()
        }
        // Ticks once per second; on the last tick the close button becomes visible.
        countdownJob?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        val countdown = seconds - it - 1
                        binding.countdownText.text = countdown.toString()
                        if (it == seconds - 1) {
                            // With seconds 4, tick indexes 0 to 3 compute 3, 2, 1, 0. On index 3
                            // the 0 is replaced by empty text and the close button is shown.
                            binding.countdownText.isEnabled = true
                            binding.countdownText.text = ""
                            binding.closeView.visibility = View.VISIBLE
                        }
                    }
                )
        )
    }

    private fun updateGoldNum(gold: Float) {
        binding.goldView.setGoldNum(gold)
    }

    /**
     * CLICKED advances ModeController before reading the model, so the PRIMARY check sees the
     * model after dispatch. PRESENT_SUCCESS and CLOSE run through the presenter. REQUEST_FAIL
     * shows a failure message through ImageLoader on the action button. Other statuses are
     * ignored.
     */
    private fun dispatchAdStatus(status: AdStatus) {
        when (status) {
            AdStatus.CLICKED -> {
                ModeController.dispatch()
                if (ModeController.currentModel == Model.PRIMARY) {
                    StartupTasks.onRewardAdClickedPrimary()
                }
            }
            AdStatus.PRESENT_SUCCESS -> {
                presenter.execute {
                    updateGoldNum(gold)
                }
            }
            AdStatus.CLOSE -> {
                presenter.execute {
                    setResultCode(-2)
                    dismissAllowingStateLoss()
                }
            }
            AdStatus.REQUEST_FAIL -> {
                ImageLoader.showImage(getString(StringIds.adRequestFailedText), binding.actionButton)
            }
            else -> Unit
        }
    }

    /**
     * Reports that the dialog was shown for the given model; models other than PRIMARY and
     * SECONDARY report nothing.
     */
    private fun applyModelMode(model: Model) {
        when (model) {
            Model.PRIMARY -> StartupTasks.onDialogShownPrimary()
            Model.SECONDARY -> StartupTasks.onDialogShownSecondary()
            else -> {}
        }
    }
}
