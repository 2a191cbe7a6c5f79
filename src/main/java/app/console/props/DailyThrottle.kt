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
            val previous = AppLauncher.getInstance().storedTimestamp as Long
            val isFirst = daysSince(previous, System.currentTimeMillis()) < 1
            cache.value = isFirst
            isFirst
        } as Boolean
    }

    fun daysBetween(earlier: Long, later: Long): Int {
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar.timeInMillis = earlier
        calendar2.timeInMillis = later
        val num = calendar.get(Calendar.DAY_OF_YEAR)
        val num1 = calendar2.get(Calendar.DAY_OF_YEAR)
        // Timestamps in different years count as a full year apart
        return if (calendar.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
            365
        } else if (num != num1) {
            (num1 - num).absoluteValue
        } else {
            0
        }
    }

    fun daysSince(storedUserTimestamp: Long, currentTimestamp: Long): Int {
        var days = 0
        if (storedUserTimestamp < 1000L) {
            return days
        } else if (currentTimestamp > storedUserTimestamp) {
            val daysBetween = daysBetween(storedUserTimestamp, currentTimestamp)
            Logger.warn(StringDecoder.decode(byteArrayOf(), 54) + daysBetween)
            if (daysBetween > 0) {
                days = daysBetween
            }
        }
        return days
    }
}
