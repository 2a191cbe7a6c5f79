/*
 * Shows a dialog pinned to the top of the screen. It displays a gold reward amount, hosts an ad
 * view and runs a short countdown that ends by turning the countdown text into an enabled close
 * icon. The reward value goes from newInstance into the fragment arguments and is read back in
 * setupViews. setupViews formats the text, passes the amount to the gold view and starts a
 * four-second countdown. Ad status callbacks go to StartupTasks, and an overlay animation is
 * attached to the confirm button after its first layout.
 */
package app.ad.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ad.popup.dialog.AdController
import app.databinding.cashprogress.DialogRewardDoubleBinding
import app.lifecycle.LifecycleBinder
import app.lottie.overlay.OverlayAnimation
import app.resource.ids4.DrawableIds
import app.startup.tasks.StartupTasks
import app.util.crypto.StringCodec
import app.util.crypto.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.util.DensityUtil
import lib.common.util.load

class RewardDoubleDialog : BaseBindingDialogFragment<DialogRewardDoubleBinding>() {
    /**
     * Created by startCountdown, then cleared and set to null in onDestroyView, so a later
     * countdown gets a fresh container.
     */
    private var countdownDisposable: CompositeDisposable? = null

    /**
     * Read from the arguments in setupViews; it stays 0 when the arguments or the key are absent.
     */
    private var goldNum: Float = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogRewardDoubleBinding {
        return DialogRewardDoubleBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StartupTasks.onRewardDialogCreated()

        LifecycleBinder.bind(binding.goldView, this)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops interval ticks that would otherwise write to binding views after the
        // view is gone.
        countdownDisposable?.clear()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, when the dialog window exists.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Built on first use, which happens in the confirm button's first layout callback.
     */
    private val viewModel: OverlayAnimation by lazy { OverlayAnimation() }



    private fun setupViews() {

        goldNum = arguments?.getFloat(StringCodec.decryptString(byteArrayOf(), 21), 0f) ?: 0f

        // For 12.5 this gives "+12.5"; the span below enlarges the text from the index of the
        // decoded marker to the end.
        val text = "+" + goldNum + ""
        val verSS = SpannableString(text)
        // With the dip flag set to true, the size of 20 is in dp, not pixels.
        val verSpanTextSize = AbsoluteSizeSpan(
            20,
            true,
        )
        val verSpanStartIndex = verSS.indexOf(
            StringCodec.decryptString(byteArrayOf(), 155),
        )
        verSS.setSpan(
            verSpanTextSize,
            verSpanStartIndex,
            verSS.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.goldText.text = verSS

        // Both controls dismiss the same way, so tapping the countdown text also closes the
        // dialog.
        binding.countdownText.setOnClickListener {
            dismiss(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            dismiss(-2)
            dismissAllowingStateLoss()
        }

        AdController.createAdView(StringDecoder.decode(byteArrayOf(), 240), binding.adContainer, this, onStatus = ::dispatchAdStatus)
        binding.goldView.setGoldNum(goldNum)
        startCountdown(4)
        binding.confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removing the listener first means the overlay is attached only once, on the
                // first layout, when the button width is known.
                v.removeOnLayoutChangeListener(this)
                // If dp(40) returns 80, a 300px-wide button gives 150 - 80 = 70.
                val offsetX = (binding.confirmButton.width / 2) - DensityUtil.dp(requireActivity(),40)
                val offsetY = DensityUtil.dp(requireActivity(),10)
                viewModel.attachTo(binding.rootLayout, binding.confirmButton, offsetX, offsetY)
            }
        })

    }

    /**
     * Only SHOW_SUCCESS and CLICK trigger any work; every other status is ignored.
     */
    private fun dispatchAdStatus(status: AdStatus) {
        when (status) {
            AdStatus.SHOW_SUCCESS -> {
                StartupTasks.onAdShown()
                StartupTasks.afterAdShown()
            }
            AdStatus.CLICK -> {
                StartupTasks.onAdClicked()
            }
            else -> {}
        }
    }

    /**
     * A time of 0 starts nothing. interval emits 0 at once and then once per second, and
     * take(time) stops after time ticks. Each tick shows time - num - 1, so for 4 the text reads
     * 3, 2, 1, 0. On the last tick (num 3) the text is then cleared, enabled and replaced by the
     * close icon. observeOn keeps every binding update on the main thread.
     */
    fun startCountdown(time: Long) {
        if (time == 0L) {
            return
        }
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.add(
            Observable.interval(0, 1L, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { num ->
                    val common = time - num - 1
                    binding.countdownText.text = common.toString()
                    if (num == time - 1) {
                        binding.countdownText.isEnabled = true
                        binding.countdownText.text = ""
                        binding.countdownText.load(DrawableIds.closeIcon)
                    }
                })

        )

    }

    companion object {
        /**
         * apply sets the arguments right after construction, before the fragment can be shown.
         */
        fun newInstance(goldNum: Float): RewardDoubleDialog {
            val arguments = Bundle()
            arguments.putFloat(StringCodec.decryptString(byteArrayOf(), 141), goldNum)
            return RewardDoubleDialog().apply {

                setArguments(arguments)

            }
        }
    }
}
