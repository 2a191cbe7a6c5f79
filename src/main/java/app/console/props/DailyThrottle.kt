/*
 * Decides whether the app counts as opened for the first time today, using a launch timestamp
 * stored by AppLauncher. Days are compared by calendar date in the default time zone. The answer
 * is stored in a TimedValue with a three-hour span and read from there while it holds a value.
 */
package app.console.props

import app.clock.util.AppLauncher
import app.device.utils.TimedValue
import app.logger.Logger
import app.util.crypto2.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

object DailyThrottle {

    private val cache = TimedValue<Boolean>(TimeUnit.HOURS.toMillis(3L))

    fun isFirstOpenToday(): Boolean {
        return cache.value ?: run {
            // The cast throws if the stored value is not a Long.
            val previous = AppLauncher.getInstance().storedTimestamp as Long
            // True when daysSince gives 0. That covers the same calendar day, a stored time under
            // 1000 ms, and a stored time not before now.
            val isFirst = daysSince(previous, System.currentTimeMillis()) < 1
            cache.value = isFirst
            isFirst
        } as Boolean
    }

    fun daysBetween(earlier: Long, later: Long): Int {
        val earlierCalendar = Calendar.getInstance()
        val laterCalendar = Calendar.getInstance()
        earlierCalendar.timeInMillis = earlier
        laterCalendar.timeInMillis = later
        val earlierDay = earlierCalendar.get(Calendar.DAY_OF_YEAR)
        val laterDay = laterCalendar.get(Calendar.DAY_OF_YEAR)
        // Timestamps in different years count as a full year apart
        return if (earlierCalendar.get(Calendar.YEAR) != laterCalendar.get(Calendar.YEAR)) {
            365
        } else if (earlierDay != laterDay) {
            (laterDay - earlierDay).absoluteValue
        } else {
            0
        }
    }

    fun daysSince(storedUserTimestamp: Long, currentTimestamp: Long): Int {
        var days = 0
        // A value under 1000 ms is taken as no stored time.
        if (storedUserTimestamp < 1000L) {
            return days
        } else if (currentTimestamp > storedUserTimestamp) {
            val daysBetween = daysBetween(storedUserTimestamp, currentTimestamp)
            Logger.warn(StringDecoder.decode(byteArrayOf(), 54) + daysBetween)
            // This guard keeps days at 0 when both times fall on the same day.
            if (daysBetween > 0) {
                days = daysBetween
            }
        }
        return days
    }
}
