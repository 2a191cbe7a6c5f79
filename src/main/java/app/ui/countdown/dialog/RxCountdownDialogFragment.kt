/*
 * Runs a short countdown in a full-screen dialog with a transparent background. A timer built from
 * this fragment emits tick values on an io scheduler, and each tick is handled on the main thread.
 * The handler writes into the title view of the binding made in inflateBinding, so that binding
 * must exist before onActivityCreated subscribes. After the numbers and the final text, a later
 * tick reports RESULT_OK and closes the dialog.
 */
package app.ui.countdown.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lottie.overlay.CountdownTimer
import app.ui.databinding.layout.CardItemBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers.io
import java.util.concurrent.TimeUnit

/**
 * Dialog that counts down once per second, then shows a final text,
 * reports a result and closes.
 */
class RxCountdownDialogFragment : BtnDialogFragment() {

    private lateinit var binding: CardItemBinding

    private var viewCache: HashMap<Any, Any>? = null

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = CardItemBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * Suppressed because the subscription returned by subscribeBy is not stored.
     */
    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        CountdownTimer(this)
                .createCountdown(TimeUnit.SECONDS, COUNTDOWN_TIME)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribeBy {
                    // Ticks 0..2 show the remaining count, tick 3 shows the final text, anything else closes.
                    if (it in BEFORE_TIME..AFTER_TIME) {
                        // Tick 0 gives 5 - 0 - 2 = 3, tick 1 gives 2, and tick 2 gives 1.
                        binding.titleText.text = (5 - it - AFTER_TIME).toString()
                    } else if (it == 3L) {
                        // The size changes to 18 dip before the final text replaces the number.
                        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, FINISH_TIME)
                        binding.titleText.text = StringDecoder2.decryptString(byteArrayOf(), 109)
                    } else {
                        // The result is reported first; dismissAllowingStateLoss then closes the
                        // dialog even if state has already been saved.
                        notifyResult(Activity.RESULT_OK)
                        dismissAllowingStateLoss()
                    }
                }
    }

    fun clearCache() {
        viewCache?.clear()
    }

    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache once the view is gone, so its entries do not outlive the view.
        clearCache()
    }

    companion object {
        /**
         * BEFORE_TIME and AFTER_TIME bound the ticks that show a number, and COUNTDOWN_TIME goes
         * to the timer with SECONDS.
         */
        private const val BEFORE_TIME = 0L
        private const val AFTER_TIME = 2L
        private const val FINISH_TIME = 18F
        private const val COUNTDOWN_TIME = 5L
    }
}
