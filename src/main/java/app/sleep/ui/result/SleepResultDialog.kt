/*
 * Built by newInstance with start and end times in epoch milliseconds. Once the activity is
 * created, it shows both times as HH:mm and their difference through durationText, and its button
 * dismisses it.
 */
package app.sleep.ui.result

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.network.session.formatDate
import app.ui.binding3.TimerItemBinding
import app.ui.dialog.binding.BtnDialogFragment

/**
 * Shows a finished sleep: when it began, when it ended and how long it lasted.
 */
class SleepResultDialog : BtnDialogFragment() {
    /**
     * Set only in inflateBinding. Reading it before then throws, so onActivityCreated relies on
     * inflation having run first.
     */
    lateinit var binding: TimerItemBinding

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TimerItemBinding {
        binding = TimerItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws when the dialog has no arguments, for example when it was not
        // made through newInstance. A missing key reads as 0.
        val start = requireArguments().getLong(KEY_START)
        val end = requireArguments().getLong(KEY_END)
        binding.statusSecondText.text = "入睡 " + formatDate(start, "HH:mm")
        binding.statusThirdText.text = "起床 " + formatDate(end, "HH:mm")
        binding.statusFourthText.text = durationText(end - start)
        binding.statusButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_START = "start"
        private const val KEY_END = "end"

        /** "H时M分", as the sleep screen counts. */
        fun durationText(millis: Long): String {
            // Counts whole minutes, rounded toward zero. 7,530,000 ms is 125 minutes and gives
            // 2时5分. An end before the start gives negatives: -90,000 ms gives 0时-1分.
            val minutes = millis / 60_000L
            return "${minutes / 60}时${minutes % 60}分"
        }

        fun newInstance(startTime: Long, endTime: Long) = SleepResultDialog().apply {
            arguments = Bundle().apply {
                putLong(KEY_START, startTime)
                putLong(KEY_END, endTime)
            }
        }
    }
}
