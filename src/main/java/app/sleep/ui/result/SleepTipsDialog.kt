/*
 * Subscribes, on the main thread, to the countdown that CountdownTimer makes from this fragment
 * with TimeUnit.SECONDS and 5. Each emitted value becomes either a change to the one text view or
 * the close.
 */
package app.sleep.ui.result

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lottie.overlay.CountdownTimer
import app.ui.binding3.HostBinding
import app.ui.dialog.binding.BtnDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Counts 3, 2, 1 before a sleep ends, as the other sleep screen's countdown dialog does, then
 * reports RESULT_OK and closes.
 */
class SleepTipsDialog : BtnDialogFragment() {
    lateinit var binding: HostBinding

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HostBinding {
        binding = HostBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Captured before the countdown overwrites the text, so the layout's own text can be put
        // back at value 3.
        val endText = binding.textView.text
        CountdownTimer(this)
            .createCountdown(TimeUnit.SECONDS, 5L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Values 0, 1 and 2 show 3, 2 and 1, and 3 restores the saved text. Any other
                // value reports RESULT_OK and dismisses; dismissAllowingStateLoss does not throw
                // when state is already saved.
                when {
                    it in 0L..2L -> binding.textView.text = (3 - it).toString()
                    it == 3L -> binding.textView.text = endText
                    else -> {
                        notifyResult(Activity.RESULT_OK)
                        dismissAllowingStateLoss()
                    }
                }
            }
    }
}
