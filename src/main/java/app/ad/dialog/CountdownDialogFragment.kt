package app.ad.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clock.util.EventDispatcher
import app.common.core.util.crypt.StringDecoder
import app.util.crypto2.StringDecoder2
import ad.popup.dialog.AdController
import app.databinding.cashprogress.ButtonFrameBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Dialog that shows an ad inside frameLayout and hides its close image during a short countdown;
 * the close image and the action button each report an event and then dismiss the dialog.
 */
class CountdownDialogFragment : BaseBindingDialogFragment<ButtonFrameBinding>() {

    companion object {

        init {
            // Runs once, when the companion object is first loaded; its return value is discarded.
            StringDecoder2.decode(byteArrayOf(), 60)
        }

        /**
         * Attaches an empty Bundle so the fragment's arguments are never null.
         */
        fun newInstance(): CountdownDialogFragment {
            val args = Bundle()
            val fragment = CountdownDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created lazily by startCountdown and released in onDestroyView, so no tick can write to the
     * binding after the view is gone.
     */
    private var countdownDisposable: CompositeDisposable? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ButtonFrameBinding = ButtonFrameBinding.inflate(inflater, container, false)

    // Hides the close icon and counts down once per second; the icon shows again when the count ends.
    private fun startCountdown(countdown: Long) {
        // A zero count returns before the close image is hidden; take(0) would emit nothing, so
        // the image would otherwise stay GONE for good.
        if (countdown == 0L) {
            return
        }
        binding.frameImage.run {
            visibility = View.GONE
        }
        // Reuses an existing container, so a repeated call adds its ticks alongside any that are
        // still running.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.run {
            // With countdown 4, interval emits 0..3 at 0, 1, 2 and 3 seconds, so the text reads 3,
            // 2, 1 and then 0, and the first value shows at once.
            add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countdown)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        binding.buttonText.text = (countdown - it - 1).toString()
                        if (it == countdown - 1) {
                            // At the last tick (it equals countdown minus 1), the text is cleared
                            // and the close image returns; with a count of 4 this happens after 3
                            // seconds.
                            binding.buttonText.text = ""
                            binding.frameImage.visibility = View.VISIBLE
                        }
                    })
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startCountdown(4L)
        EventDispatcher.dispatch(
            StringDecoder.decode(byteArrayOf(), 206),
            mapOf(StringDecoder2.decode(byteArrayOf(), 38) to StringDecoder.decode(byteArrayOf(), 31))
        )
        // Only SHOW_SUCCESS reports an event; every other status is ignored.
        AdController.showAd(StringDecoder.decode(byteArrayOf(), 251), binding.frameLayout, this) {
            when (it) {
                AdStatus.SHOW_SUCCESS -> EventDispatcher.dispatch(
                    StringDecoder.decode(byteArrayOf(), 236),
                    mapOf(StringDecoder2.decode(byteArrayOf(), 36) to StringDecoder.decode(byteArrayOf(), 255))
                )
                else -> {}
            }
        }
        binding.frameImage.setOnClickListener {
            EventDispatcher.dispatch(
                StringDecoder.decode(byteArrayOf(), 244),
                mapOf(StringDecoder2.decode(byteArrayOf(), 67) to StringDecoder2.decode(byteArrayOf(), 0))
            )
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dismiss(-2)
            dismissAllowingStateLoss()
        }
        binding.actionButton.setOnClickListener {
            EventDispatcher.dispatch(
                StringDecoder.decode(byteArrayOf(), 237),
                mapOf(StringDecoder.decode(byteArrayOf(), 29) to StringDecoder.decode(byteArrayOf(), 93))
            )
            dismiss(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the running ticks; setting the field to null makes the next
        // startCountdown build a fresh container.
        countdownDisposable?.clear()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; this pins the dialog to the top
        // of the screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
