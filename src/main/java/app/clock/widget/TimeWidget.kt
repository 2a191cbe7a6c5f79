/*
 * Formats one Date captured at construction into three LiveData texts, so the values never advance
 * while the ViewModel lives.
 */
package app.clock.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The clock texts of a status bar: the time, the weekday and the date, as of its creation. */
class TimeWidget : ViewModel() {
    private val now = Date()
    /**
     * Locale.CHINA gives Chinese weekday names whatever the device locale is; each call builds its
     * own formatter.
     */
    private fun format(pattern: String): LiveData<CharSequence> =
        MutableLiveData<CharSequence>(SimpleDateFormat(pattern, Locale.CHINA).format(now))

    val hourText: LiveData<CharSequence> = format("HH:mm")
    val dayText: LiveData<CharSequence> = format("EEEE")
    /**
     * E.g. day 5 of month 3 gives 3月5日, with no leading zeros.
     */
    val dateText: LiveData<CharSequence> = format("M月d日")
}
