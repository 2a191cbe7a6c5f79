/*
 * Shows an ad prompt dialog: tapping its Lottie view requests an ad, and its count text becomes
 * the tap target for closing. setupViews, run from onActivityCreated, reads the delay argument
 * written by newInstance, starts a countdown that reveals the count text, and wires both click
 * handlers. Ad status callbacks go through dispatchStatus, which dispatches on success, closes
 * with result -1 or shows an error message. The countdown subscription lives in a
 * CompositeDisposable that onDestroyView clears, so no tick reaches the binding after the view is
 * gone.
 */
package app.ad.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.util.crypto.text.StringDecoder
import app.util.crypto2.StringDecoder2
import app.main.ad.popup.R
import ad.popup.dialog.AdController
import app.databinding.cashprogress.LottieTextBinding
import app.lottie.overlay.ImageLoader
import app.lottie.overlay.ModeController
import app.lottie.overlay.SchemeHelper
import app.startup.tasks.StartupTasks as AdTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdPopupDialog : BaseBindingDialogFragment<LottieTextBinding>() {

    /**
     * Created lazily by startCountdown and dropped in onDestroyView, so a later countdown gets a
     * fresh container.
     */
    private var countdownDisposable: CompositeDisposable? = null
    /**
     * Only feeds setCountdownText; the countdown itself runs on the fixed value passed to
     * startCountdown.
     */
    private var secondsLeft = 5

    /**
     * Statuses other than the three handled ones are ignored.
     */
    private fun dispatchStatus(status: AdStatus) {
        when (status) {
            AdStatus.SHOW_SUCCESS -> ModeController.dispatch()
            AdStatus.CLOSE -> {
                setResultCode(-1)
                dismissAllowingStateLoss()
            }
            AdStatus.ERROR -> ImageLoader.showImage(
                getString(R.string.ad_error),
                binding.countText
            )
            else -> {}
        }
    }

    fun startCountdown(seconds: Long) {
        // With zero seconds there is no last tick to reveal the close text, so nothing is
        // scheduled.
        if (seconds == 0L) return
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { tick ->
                    val remaining = seconds - 1
                    // Reveal the close button on the last tick
                    if (tick == remaining) {
                        binding.countText.visibility = View.VISIBLE
                    }
                })
        )
    }

    fun setupViews() {
        // The key matches the one written in newInstance; a missing bundle or key falls back to 5.
        secondsLeft = arguments?.getInt(StringDecoder2.decryptString(byteArrayOf(), 63), 5) ?: 5
        startCountdown(4)
        binding.run {
            lottieView.setOnClickListener {
                AdTracker.onAdClicked()
                // Disabled before the request so that repeated taps cannot start a second ad
                // request.
                lottieView.isEnabled = false
                AdController.requestAd(
                    StringDecoder.decryptString(byteArrayOf(), 142),
                    childFragmentManager
                ) { dispatchStatus(it) }
            }
            countText.setOnClickListener {
                // -2 marks a close by the user, distinct from the -1 set when the ad reports
                // CLOSE.
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        }
        setCountdownText(secondsLeft)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AdTracker.onDialogCreated()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes the running interval, so its main-thread callback cannot touch a
        // destroyed binding.
        countdownDisposable?.clear()
        countdownDisposable = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LottieTextBinding {
        return LottieTextBinding.inflate(inflater, container, false)
    }

    fun setCountdownText(count: Int) {
        val text = "${StringDecoder2.decryptString(byteArrayOf(), 127)}${count}"
        val spannable = SpannableString(SchemeHelper.withDefaultScheme(text))
        // start is where the decoded marker first occurs in the text; the size span covers the
        // single character after it.
        val start = spannable.indexOf(StringDecoder.decryptString(byteArrayOf(), 208))
        // The true flag makes 54 a dip size; with start = 3 the span runs from 4 to 5, covering
        // index 4 only.
        spannable.setSpan(AbsoluteSizeSpan(54, true), start + 1, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.descText.text = spannable
    }

    companion object Factory {
        /**
         * The delay goes into the arguments bundle so it is kept across fragment recreation and
         * read back in setupViews.
         */
        fun newInstance(delay: Int): AdPopupDialog {
            val args = Bundle().apply {
                putInt(StringDecoder2.decryptString(byteArrayOf(), 63), delay)
            }
            return AdPopupDialog().apply { arguments = args }
        }
    }
}
