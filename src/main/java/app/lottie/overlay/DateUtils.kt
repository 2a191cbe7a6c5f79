/*
 * Compares times by local calendar day. Each time is turned into a day index that includes the
 * zone and daylight offsets in force at that moment.
 */
package app.lottie.overlay

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Calendar-day comparisons in the device's time zone. */
object DateUtils {

    private fun dayNumber(time: Long): Long {
        val c = Calendar.getInstance().apply { timeInMillis = time }
        // Shifts UTC milliseconds into local time and then truncates to whole days. For example,
        // 23:30 and 00:10 on the next local day give indices that differ by 1, although only 40
        // minutes apart.
        return TimeUnit.MILLISECONDS.toDays(time + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET))
    }

    /** Whole calendar days between the two times, whichever comes first. */
    fun daysBetween(first: Long, second: Long): Int = Math.abs(dayNumber(second) - dayNumber(first)).toInt()

    /**
     * The current time is read on every call.
     */
    fun isSameDayAsNow(time: Long): Boolean = dayNumber(time) == dayNumber(System.currentTimeMillis())

    /** A missing time counts as not today. */
    fun isNotToday(time: Long?): Boolean = time == null || !isSameDayAsNow(time)

    /** The weekday of the time, e.g. 星期三. */
    fun weekdayName(time: Long): String =
        Calendar.getInstance().apply { timeInMillis = time }
            .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.CHINA) ?: ""
}
